/*
 * Turns pasted or typed text into a contact list, each entry a name and number separated by
 * spaces, entries separated by semicolons or line breaks. onImportClick parses the text box,
 * reports entries it could not split, saves the parsed list as JSON under "jsonTxlCopy" and opens
 * the edit screen; initData reads that key back on the next visit to refill the box. The import
 * button's background switches between active and inactive drawables as the box fills or empties.
 */
package cq.fl.dxmn.mvvm.pldr.lxrcopy;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.reflect.TypeToken;
import com.jalmebex.libcore.bean.TagTxlBean;
import com.jalmebex.libcore.mvvm.BaseNewMVVMActivity;

import app.R;
import app.databinding.LxrCopyBinding;

import com.jalmebex.libcore.AppHelper;
import com.jalmebex.libcore.utils.ClipboardUtils;
import com.jalmebex.libcore.utils.CommonUtils;
import com.jalmebex.libcore.utils.JsonUtils;
import com.jalmebex.libcore.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 复制粘贴编辑导入通讯录
 *
 */
@Route(path= "/app/ROUTER_ACT_LXR_COPY")
public class LxrCopyAct extends BaseNewMVVMActivity<LxrCopyBinding, LxrCopyActVM> {

    /**
     * Tapping the background only hides the keyboard.
     */
    private void onCancelClick(View v){
        hideKeyboard();
    }

    /**
     * An empty clipboard leaves the text box and the button unchanged.
     */
    private void onPasteClick(View view){
        hideKeyboard();
        String clipText = ClipboardUtils.getText(this);
        if(!CommonUtils.isEmpty(clipText)){
            binding.etContent.setText(clipText);
            binding.tvImport.setBackground(getResources().getDrawable(R.drawable.selector_button));
        }
    }

    private void onImportClick(View view){
        hideKeyboard();
        if(CommonUtils.isFastClick()){
            return;
        }
        if(CommonUtils.isEmpty(binding.etContent.getText()) || binding.etContent.getText().toString().trim().length() < 1){
            ToastUtils.show("请复制粘贴或编辑导入联系人");
            return;
        }
        String inputContent = binding.etContent.getText().toString();
        if(CommonUtils.isEmpty(inputContent)){
            return;
        }
        // Full-width semicolons, line breaks and the literal text "/n" all become ";" separators.
        // Double spaces are replaced before single ones so "a  b" becomes "a=dxmn=b"; the other
        // order gives "a=dxmn==dxmn=b", whose empty middle field would drop the entry.
        inputContent = inputContent.replace("；", ";");
        inputContent = inputContent.replace("\n", ";");
        inputContent = inputContent.replace("/n", ";");
        inputContent = inputContent.replace("  ", "=dxmn=");
        inputContent = inputContent.replace(" ", "=dxmn=");
        // split drops trailing empty strings, so text such as ";;" yields no entries and reaches
        // the final error toast.
        String[] inputLines = inputContent.split(";");
        if(inputLines != null && inputLines.length > 0){
            int numOK = 0;
            int numError = 0;
            List<TagTxlBean> txlInfoes = new ArrayList<>();
            for(int i=0; i < inputLines.length; i++){
                if(CommonUtils.isEmpty(inputLines[i])){
                    continue;
                }
                // The counter rises for every non-empty entry, rejected ones included, so ids can
                // skip: for "Tom 138;Amy;Bo 139" the entries get ids 1 and 3, and Amy counts as
                // one error.
                numOK ++;
                String[] itemOne = inputLines[i].split("=dxmn=");
                if(itemOne != null && itemOne.length > 1){
                    // An entry with an empty first or second field, such as one starting with a
                    // space, is skipped without counting as an error; fields after the second are
                    // ignored.
                    if(CommonUtils.isEmpty(itemOne[0]) || CommonUtils.isEmpty(itemOne[1])){
                        continue;
                    }
                    txlInfoes.add(new TagTxlBean("" + numOK, "" + itemOne[0], "" + itemOne[1], ""));
                }else{
                    numError ++;
                }
            }
            // Unrecognised entries are only reported when at least one entry parsed; the new list
            // overwrites any earlier saved one before the edit screen opens.
            if(txlInfoes.size() > 0){
                if(numError > 0){
                    ToastUtils.show("联系人录入格式有" + numError + "项，无法识别");
                }
                AppHelper.getInstance().getStorage().putString("jsonTxlCopy", JsonUtils.toJson(txlInfoes));
                ARouter.getInstance().build("/app/ROUTER_ACT_LXR_COPY_EDIT").navigation();
            }else{
                ToastUtils.show("联系人录入格式有问题，无法识别");
            }
        }else{
            ToastUtils.show("联系人录入格式有问题，无法识别");
        }

    }

    @Override
    public void initListeners() {
        binding.rootLayout.setOnClickListener(v -> onCancelClick(v));
        binding.tvPaste.setOnClickListener(v -> onPasteClick(v));
        binding.tvImport.setOnClickListener(v -> onImportClick(v));
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any text, even spaces, shows the active button; only the import check trims.
                if(charSequence != null && charSequence.toString().length() > 0){
                    binding.tvImport.setBackground(getResources().getDrawable(R.drawable.selector_button));
                }else{
                    binding.tvImport.setBackground(getResources().getDrawable(R.drawable.button_aa_semicircle));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {}

        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lxr_copy;
    }

    @Override
    public void initData() {
        setStatusBarView(binding.rootLayout, R.color.white);
        // Marks the copy flow as the contact source in shared storage each time the screen opens.
        AppHelper.getInstance().getStorage().putString("jsonTxlType", "copy");
        //显示之前保存的粘贴编辑联系人
        String jsonTxlCache = AppHelper.getInstance().getStorage().getString("jsonTxlCopy");
        // A previously saved import is turned back into text so it can be edited again.
        if(!CommonUtils.isEmpty(jsonTxlCache)){
            ArrayList<TagTxlBean> mukTxlList = JsonUtils.fromJson(jsonTxlCache, new TypeToken<List<TagTxlBean>>(){}.getType());
            if(mukTxlList != null && mukTxlList.size() > 0){
                ToastUtils.show("已存粘贴编辑" + mukTxlList.size() + "个联系人");
                String inputTxtTemp = "";
                for(TagTxlBean item : mukTxlList){
                    // Saved contacts are rebuilt as "name phone;\n", the same form the import
                    // parser accepts: spaces, its field separator, are taken out of the name, and
                    // an empty name becomes the phone, as the group call names such a contact.
                    String name = CommonUtils.isEmpty(item.getName()) ? item.getPhone() : item.getName().replace(" ", "");
                    inputTxtTemp = inputTxtTemp + name + " " + item.getPhone() + ";\n";
                }
                binding.etContent.setText(inputTxtTemp);
                binding.tvImport.setBackground(getResources().getDrawable(R.drawable.selector_button));
            }
        }
    }

    @Override
    public void onDestroy() {
        hideKeyboard();
        super.onDestroy();
    }
}
