/*
 * Lets the user edit a copied contact list before it is generated. initView reads the list stored
 * under "jsonTxlCopy", copies it into the view model and adds one row per contact, showing the tag
 * and editable name and phone fields. Text watchers write each edit back into the view model list
 * at that row's index. The generate action writes the edited list back under the same key, then
 * closes LxrCopyAct and this screen.
 */
package cq.fl.dxmn.mvvm.pldr.lxrcopy.lxrcopyedit;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.reflect.TypeToken;
import com.jalmebex.libcore.bean.TagTxlBean;
import com.jalmebex.libcore.mvvm.BaseNewMVVMActivity;

import app.contacts.main.R;
import app.databinding.ScrollPageBinding;

import cq.fl.dxmn.mvvm.pldr.lxrcopy.LxrCopyAct;

import com.jalmebex.libcore.AppHelper;
import com.jalmebex.libcore.utils.ActivityStack;
import com.jalmebex.libcore.utils.CommonUtils;
import com.jalmebex.libcore.utils.JsonUtils;
import com.jalmebex.libcore.utils.ToastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/ROUTER_ACT_LXR_COPY_EDIT")
public class LxrCopyEditAct extends BaseNewMVVMActivity<ScrollPageBinding, LxrCopyEditActVM> {

	@Override
	public int getLayoutId() {
		return R.layout.activity_lxr_copy_edit;
	}

	@Override
	public void initListeners() {
		// Tapping the title bar layout only hides the keyboard; the app name closes the screen
		// without saving, and the subtitle saves through onGenerateClicked.
		binding.subTitleBarLayout.setOnClickListener(view -> onBackClicked(view));
		binding.titleAppName.setOnClickListener(view -> onCloseClicked(view));
		binding.subTitleBar_subtitle.setOnClickListener(view -> onGenerateClicked(view));
	}
	
	@SuppressLint("SetTextI18n")
	@Override
	public void initView() {
		setStatusBarView(binding.subTitleBarLayout, R.color.colorAppThemeBlue);

		binding.toolbarBinding.titleText.setText("生成联系人");
		
		String data = AppHelper.getInstance().getStorage().getString("jsonTxlCopy", "");
		// The view model list is filled only when the stored JSON parses to a non-empty list;
		// otherwise it stays empty and generating later shows the format error toast.
		if (!CommonUtils.isEmpty(data)) {
			Type type = new TypeToken<List<TagTxlBean>>(){}.getType();
			ArrayList<TagTxlBean> dataBeanList = (ArrayList<TagTxlBean>) JsonUtils.fromJson(data, type);
			if (dataBeanList != null && dataBeanList.size() > 0) {
				viewModel.contacts.clear();
				viewModel.contacts.addAll(dataBeanList);

				// Rows are rebuilt from scratch, so row index i always matches index i in
				// viewModel.contacts.
				binding.subTitleBar_other.removeAllViews();

				for (int i = 0; i < viewModel.contacts.size(); i++) {
					// The anonymous watchers need an effectively final copy of the loop index,
					// because i keeps changing.
					int position = i;
					View detail = View.inflate(getContext(), R.layout.txl_item_layout_big, null);
					TextView tag = detail.findViewById(R.id.tv_tag);
					EditText name = detail.findViewById(R.id.et_name);
					EditText phone = detail.findViewById(R.id.et_phone);

					tag.setText("" + viewModel.contacts.get(i).getTag());
					name.setText("" + viewModel.contacts.get(i).getName());
					phone.setText("" + viewModel.contacts.get(i).getPhone());

					name.addTextChangedListener(new TextWatcher() {
						@Override
						public void beforeTextChanged(CharSequence s, int start, int count, int after) {
						}

						@Override
						public void onTextChanged(CharSequence s, int start, int before, int count) {
							if (s != null) {
								if (position < viewModel.contacts.size()) {
									TagTxlBean bean = viewModel.contacts.get(position);
									// Beans are replaced rather than changed, keeping tag, phone
									// and city and storing the trimmed name; an empty name is
									// accepted, unlike an empty phone.
									viewModel.contacts.set(position, new TagTxlBean(bean.getTag(), s.toString().trim(), bean.getPhone(), bean.getCity()));
								}
							}
						}

						@Override
						public void afterTextChanged(Editable s) {
						}
					});

					phone.addTextChangedListener(new TextWatcher() {
						@Override
						public void beforeTextChanged(CharSequence s, int start, int count, int after) {
						}

						@Override
						public void onTextChanged(CharSequence s, int start, int before, int count) {
							if (s != null && !CommonUtils.isEmpty(s.toString().trim())) {
								if (position < viewModel.contacts.size()) {
									TagTxlBean bean = viewModel.contacts.get(position);
									viewModel.contacts.set(position, new TagTxlBean(bean.getTag(), bean.getName(), s.toString().trim(), bean.getCity()));
								}
							} else {
								// An empty phone is not accepted: restore the stored number
								if (position < viewModel.contacts.size()) {
									TagTxlBean bean = viewModel.contacts.get(position);
									// Writing the stored number back fires this watcher again, and
									// that second pass stores the same phone when it is non-empty.
									phone.setText("" + bean.getPhone());
									ToastUtils.show("第" + (position + 1) + "项，联系人电话不能为空");
								}
							}
						}

						@Override
						public void afterTextChanged(Editable s) {
						}
					});

					detail.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
					binding.subTitleBar_other.addView(detail);
				}
			}
		}
	}

	
	private void onBackClicked(View view) {
		hideKeyboard();
	}
		
	private void onCloseClicked(View view) {
		finish();
	}

	/**
	 * Keyboard is hidden before the fast-click check, so even an ignored tap still closes it.
	 */
	private void onGenerateClicked(View view) {
		hideKeyboard();

		if (CommonUtils.isFastClick()) {
			return;
		}
		
		if (viewModel.contacts.size() > 0) {
			// Generated output overwrites the same "jsonTxlCopy" key it was loaded from;
			// LxrCopyAct is then closed from the activity stack so both screens go away together.
			AppHelper.getInstance().getStorage().putString("jsonTxlCopy", JsonUtils.toJson(viewModel.contacts));
			
			ActivityStack.getInstance().finishActivity(LxrCopyAct.class);
			
			finish();
		} else {
			ToastUtils.show("联系人录入格式有问题，无法生成");
		}
	}

    @Override
    public void onDestroy() {
		// Keyboard is hidden before super.onDestroy tears the activity down.
		hideKeyboard();
        super.onDestroy();
    }
}
