/*
 * Screen that asks for a count of 1 to 100 and an optional city, has the view model fetch that
 * many random contacts, shows them as editable rows, and on save writes them as JSON to app
 * storage under "jsonTxlRandom". On start it marks "jsonTxlType" as "random" in storage and, if a
 * saved list exists, restores its count, city and rows. State is shared through the view model:
 * the city flag, the city and contactList. Every render goes through resultLiveData posting
 * "success". City picking opens the city selection route with request code 100 and returns through
 * onActivityResult with result code 200. Row edits write back into contactList by index, so saving
 * stores the edited values.
 */
package cq.fl.dxmn.mvvm.pldr;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.reflect.TypeToken;
import com.jalmebex.libcore.AppHelper;
import com.jalmebex.libcore.bean.TagTxlBean;
import com.jalmebex.libcore.mvvm.BaseNewMVVMActivity;
import com.jalmebex.libcore.utils.CommonUtils;
import com.jalmebex.libcore.utils.JsonUtils;
import com.jalmebex.libcore.utils.ToastUtils;

import app.R;
import app.databinding.ActivityRandomPersonNumBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under this path, so other screens open it by route string rather than by
 * class.
 */
@Route(path = "/app/ROUTER_ACT_PLDR_PERSON_NUM")
public class RandomPersonNumAct extends BaseNewMVVMActivity<ActivityRandomPersonNumBinding, RandomPersonNumActVM> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_import_person_num;
    }

    @Override
    public void initListeners() {
        binding.ivBack.setOnClickListener(v -> onBackClick(v));
        binding.ivCitySwitch.setOnClickListener(v -> onCityClick(v));
        binding.tvGenerate.setOnClickListener(v -> onGenerateClick(v));
        // The regenerate button uses the variant that keeps the current layout, because it sits in
        // the list view.
        binding.tvRegenerate.setOnClickListener(v -> onGenerateSimpleClick(v));
        binding.tvSave.setOnClickListener(v -> onSaveClick(v));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        // Written on every open, before any saved list is read, so storage records this source
        // type even if the user leaves without saving.
        AppHelper.getInstance().getStorage().putString("jsonTxlType", "random");//类型
        setStatusBarView(binding.ivBack, R.color.white);
        binding.includeTitle.titleText.setText("随机生成联系人");
        // The observer is registered before the restored list posts "success" below, so restored
        // contacts are drawn by the same path as fetched ones.
        observeResult();

        String str = AppHelper.getInstance().getStorage().getString("jsonTxlRandom", "");
        if (!CommonUtils.isEmpty(str)) {
            ArrayList<TagTxlBean> list = (ArrayList<TagTxlBean>) JsonUtils.fromJson(str, new TypeToken<List<TagTxlBean>>() {
            }.getType());
            if (list != null) {
                if (list.size() > 0) {
                    ToastUtils.show("已存在随机生成" + list.size() + "个联系人");
                    //判断联系人城市
                    if (!CommonUtils.isEmpty(list.get(0).getCity())) {
                        binding.ivCitySwitch.setImageResource(R.mipmap.switch_on);
                        // Setting the flag here keeps it in step with the switch image, so a
                        // regenerate sends the same city again.
                        viewModel.isCityEnabled = true;
                        viewModel.city = list.get(0).getCity();
                        binding.tvCity.setText(viewModel.city);
                    }
                    // The count field is filled from the list size, e.g. 12 saved contacts put
                    // "12" in the field, so a regenerate asks for the same number.
                    binding.etNum.setText("" + list.size());
                    binding.layoutGenerate.setVisibility(View.GONE);
                    binding.tvGenerate.setVisibility(View.GONE);
                    binding.layoutContacts.setVisibility(View.VISIBLE);
                    viewModel.contactList.addAll(list);
                    viewModel.jsonContacts = JsonUtils.toJson(list);
                    viewModel.resultLiveData.postValue("success");
                }
            }
        }
    }

    private void onBackClick(View v) {
        hideKeyboard();
        finish();
    }

    /**
     * 城市选择
     */
    private void onCityClick(View v) {
        hideKeyboard();
        // The flag is flipped first, and the image and city label follow it. Turning it on opens
        // the picker with code 100, which onActivityResult matches. Turning it off clears the
        // city, so later requests leave it out.
        viewModel.isCityEnabled = !viewModel.isCityEnabled;
        binding.ivCitySwitch.setImageResource(viewModel.isCityEnabled ? R.mipmap.switch_on : R.mipmap.switch_off);
        binding.tvCity.setVisibility(viewModel.isCityEnabled ? View.VISIBLE : View.GONE);
        if (viewModel.isCityEnabled) {
            ARouter.getInstance().build("/app/ROUTER_ACT_CITY_SELECT").navigation(RandomPersonNumAct.this, 100);
        } else {
            binding.tvCity.setText("");
            viewModel.city = "";
        }
    }

    /**
     * 随机生成联系人，并切换到联系人列表
     */
    private void onGenerateClick(View v) {
        hideKeyboard();
        // Taps that CommonUtils.isFastClick reports as too quick are dropped, so a double tap
        // sends one request.
        if (CommonUtils.isFastClick()) {
            return;
        }
        // Blank or whitespace-only input shows a toast and sends no request.
        if (CommonUtils.isEmpty(binding.etNum.getText()) || binding.etNum.getText().toString().trim().length() < 1) {
            ToastUtils.show("请填写随机生成联系人的人数");
            return;
        }
        int num = 0;
        try {
            num = Integer.parseInt(binding.etNum.getText().toString().trim());
        } catch (NumberFormatException e) {
            // num stays 0, so a count too long for an int gets the range toast below.
            e.printStackTrace();
        }
        // Range check, e.g. "0" or "150" gets the 1 to 100 limit toast while "25" passes.
        if (num < 1 || num > 100) {
            ToastUtils.show("随机生成人数限定1~100个");
            return;
        }

        // The layout switches to the list before the response arrives; rows appear when
        // resultLiveData posts.
        binding.layoutGenerate.setVisibility(View.GONE);
        binding.tvGenerate.setVisibility(View.GONE);
        binding.layoutContacts.setVisibility(View.VISIBLE);
        // The field text is passed as a string; the view model sends it as the "num" parameter.
        viewModel.requestRandomContacts(binding.etNum.getText().toString());
    }

    /**
     * 随机生成联系人，不改变当前布局
     */
    private void onGenerateSimpleClick(View v) {
        hideKeyboard();
        if (CommonUtils.isFastClick()) {
            return;
        }
        // Same checks as onGenerateClick, but the visible layout is left as it is.
        if (CommonUtils.isEmpty(binding.etNum.getText()) || binding.etNum.getText().toString().trim().length() < 1) {
            ToastUtils.show("请填写随机生成联系人的人数");
            return;
        }
        int num = 0;
        try {
            num = Integer.parseInt(binding.etNum.getText().toString().trim());
        } catch (NumberFormatException e) {
            // num stays 0, so a count too long for an int gets the range toast below.
            e.printStackTrace();
        }
        if (num < 1 || num > 100) {
            ToastUtils.show("随机生成人数限定1~100个");
            return;
        }
        viewModel.requestRandomContacts(binding.etNum.getText().toString());
    }

    /**
     * 保存联系人到缓存
     */
    private void onSaveClick(View v) {
        hideKeyboard();
        if (CommonUtils.isFastClick()) {
            return;
        }
        // Serialises contactList, including edits made through the row watchers, and replaces any
        // earlier saved list.
        AppHelper.getInstance().getStorage().putString("jsonTxlRandom", JsonUtils.toJson(viewModel.contactList));
        this.finish();
    }

    public final void observeResult() {
        viewModel.resultLiveData.observe(this, str -> {
            renderContacts(str);
        });
    }

    /**
     * 渲染联系人信息
     */
    private void renderContacts(String str) {
        // Only the exact value "success" triggers a redraw. Anything else, or an empty list, is
        // ignored and leaves the old rows on screen.
        if (CommonUtils.isEmpty(str) || !str.equals("success")) {
            return;
        }
        if (viewModel.contactList.size() <= 0) {
            return;
        }
        showLoading(true);
        // Old rows are removed so a repeated render replaces the list instead of appending to it.
        binding.llContacts.removeAllViews();
        for (int i = 0; i < viewModel.contactList.size(); i++) {
            View child = View.inflate(getContext(), R.layout.txl_item_layout_big, null);
            TextView tag = child.findViewById(R.id.tv_tag);
            EditText name = child.findViewById(R.id.et_name);
            EditText phone = child.findViewById(R.id.et_phone);
            tag.setText("" + viewModel.contactList.get(i).getTag());
            name.setText("" + viewModel.contactList.get(i).getName());
            phone.setText("" + viewModel.contactList.get(i).getPhone());
            // Each row captures its own index, so its watchers write to that position in
            // contactList.
            final int index = i;
            name.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s != null) {
                        // The bounds check stops a watcher from writing past the end if the list
                        // is now shorter than when the rows were built.
                        if (index < viewModel.contactList.size()) {
                            TagTxlBean bean = viewModel.contactList.get(index);
                            // The bean is rebuilt with only the name changed, keeping tag, phone
                            // and city. Unlike phones, names may be left empty.
                            viewModel.contactList.set(index, new TagTxlBean(bean.getTag(), s.toString().trim(), bean.getPhone(), bean.getCity()));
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
                    // A phone edit that leaves non-blank text is stored trimmed.
                    if (s != null && !CommonUtils.isEmpty(s.toString().trim())) {
                        if (index < viewModel.contactList.size()) {
                            TagTxlBean bean = viewModel.contactList.get(index);
                            viewModel.contactList.set(index, new TagTxlBean(bean.getTag(), bean.getName(), s.toString().trim(), bean.getCity()));
                        }
                    } else {
                        // An emptied phone field is refilled with the stored phone and a toast
                        // names the row, e.g. clearing the third row's phone names item 3. The
                        // stored value is never changed here, so a phone can't be saved blank.
                        if (index < viewModel.contactList.size()) {
                            TagTxlBean bean = viewModel.contactList.get(index);
                            phone.setText("" + bean.getPhone());
                            ToastUtils.show("第" + (index + 1) + "项，联系人电话不能为空");
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // Inflating with a null parent gives the row no layout params, so they are set here to
            // stretch it to full width.
            child.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            binding.llContacts.addView(child);
        }

        hideLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the city picker's reply (request 100, result 200) is handled; any other result is
        // ignored.
        if (requestCode == 100 && resultCode == 200) {
            String city = data.getStringExtra("city");
            // An empty city from the picker turns the feature off and hides the label, the same as
            // toggling it off.
            if (CommonUtils.isEmpty(city)) {
                viewModel.isCityEnabled = false;
                binding.ivCitySwitch.setImageResource(R.mipmap.switch_off);
                viewModel.city = "";
                binding.tvCity.setText("");
                binding.tvCity.setVisibility(View.GONE);
            } else {
                // The flag was already set on by the toggle before the picker opened, so only the
                // image and city are updated.
                binding.ivCitySwitch.setImageResource(R.mipmap.switch_on);
                viewModel.city = city;
                binding.tvCity.setText(viewModel.city);
            }
        }
    }

    @Override
    public void onDestroy() {
        hideKeyboard();
        super.onDestroy();
    }
}
