/*
 * Shows a full-screen preview of the chosen brand's call screen: a switch flips the background
 * between the brand's two images and a close button leaves. The brand comes from "CALL_SYSTEM",
 * which is seeded from the device brand when empty. ylEnabled starts true on every open and is
 * never stored, so each visit begins on the first image of the pair.
 */
package cq.fl.dxmn.mvvm.other.callset;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalmebex.libcore.mvvm.BaseNewMVVMActivity;
import com.jalmebex.widget.CustomSwitchItem;

import cq.fl.dxmn.mvvm.other.CommonCallActVM;

import com.jalmebex.libcore.AppHelper;
import com.jalmebex.libcore.utils.CommonUtils;
import com.jalmebex.libcore.utils.StatusBarUtil;

import app.R;
import app.databinding.ActCallSystemYlBinding;

@Route(path = "/app/ROUTER_ACT_CALL_SYSTEM_YL")
public class CallSystemYLAct extends BaseNewMVVMActivity<ActCallSystemYlBinding, CommonCallActVM> {

    public String brand = "";
    /**
     * Picks which image of the brand's pair is shown: true the first, false the second.
     */
    public boolean ylEnabled = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_call_system_yl;
    }

    @Override
    public void initListeners() {

        binding.switchItem.setSwitchChangeListener(new CustomSwitchItem.OnSwitchChangeListener() {
            @Override
            public void onSwitchChanged(boolean isChecked) {
                // The field is set before updateBackground reads it, so the new image matches the
                // switch.
                ylEnabled = isChecked;
                updateBackground();
            }
        });

        binding.closeButton.setOnClickListener(view -> {
            onCloseClick(view);
        });
    }

    @Override
    public void initData() {

        // Translucent status bar with dark icons, letting the preview run under the bar.
        StatusBarUtil.setTranslucent(this, true).apply();
        StatusBarUtil.setDarkFont(this, true);

        //获取品牌
        brand = AppHelper.getInstance().getStorage().getString("CALL_SYSTEM");
        // An empty key is filled from the lower-cased device brand and saved, as on the other two
        // settings pages.
        if (CommonUtils.isEmpty(brand)) {
            brand = "" + Build.BRAND;
            //转为小写
            brand = brand.toLowerCase();
            AppHelper.getInstance().getStorage().putString("CALL_SYSTEM", brand);
        }
        // The switch is set from ylEnabled before the first background is drawn, so the view and
        // the field start in step.
        binding.switchItem.setSwitchState(ylEnabled);
        //修改背景
        updateBackground();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void updateBackground() {
        // Each of the five listed keys maps to its own image pair and any other brand uses the
        // default pair; with the switch off, a listed key shows its resource ending in _on.
        switch (brand) {
            case "oppo":
                binding.backgroundView.setBackground(getContext().getResources().getDrawable(ylEnabled ? R.mipmap.img_oppo_call_in : R.mipmap.img_oppo_call_on));
                break;
            case "vivo":
                binding.backgroundView.setBackground(getContext().getResources().getDrawable(ylEnabled ? R.mipmap.img_vivo_call_in : R.mipmap.img_vivo_call_on));
                break;
            case "xiaomi":
                binding.backgroundView.setBackground(getContext().getResources().getDrawable(ylEnabled ? R.mipmap.img_xm_call_in : R.mipmap.img_xm_call_on));
                break;
            case "wx":
                binding.backgroundView.setBackground(getContext().getResources().getDrawable(ylEnabled ? R.mipmap.img_wx_call_in : R.mipmap.img_wx_call_on));
                break;
            case "samsung":
                binding.backgroundView.setBackground(getContext().getResources().getDrawable(ylEnabled ? R.mipmap.img_sx_call_in : R.mipmap.img_sx_call_on));
                break;
            default:
                binding.backgroundView.setBackground(getContext().getResources().getDrawable(ylEnabled ? R.mipmap.img_call_huawei_bg : R.mipmap.img_call_huawei_bg_on));
                break;
        }
    }

    /**
     * 关闭
     */
    private void onCloseClick(View view) {
        // Nothing is saved on close; the switch state is dropped with the page.
        finish();
    }
}
