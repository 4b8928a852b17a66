/*
 * Screen for binding a phone number to the account. It validates the phone and SMS code fields,
 * shows an SmsCodeSender dialog before a code is requested, and hands both requests to
 * BindPhoneActVM. The text of the get-code button also serves as state: while the view model's
 * countdown rewrites it, further send clicks are ignored.
 */
package com.fl.login.mvvm.bindaccound;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fl.login.R;
import com.fl.login.databinding.ActBindPhoneBinding;
import com.jalmebex.widget.SmsCodeSender;
import com.jalmebex.libcore.callback.CityCallback;
import com.jalmebex.libcore.utils.CommonUtils;
import com.jalmebex.libcore.utils.ToastUtils;
import com.jalmebex.libcore.mvvm.BaseNewMVVMActivity;

@Route(path = "/app_login/ROUTER_ACT_BIND_PHONE")
public class BindPhoneAct extends BaseNewMVVMActivity<ActBindPhoneBinding, BindPhoneActVM> {

    /**
     * Recreated on every accepted send click; its callback supplies the token and code that are
     * passed on to sendCaptcha.
     */
    public SmsCodeSender smsSender;

    @Override
    public int getLayoutId() {
        return R.layout.lg_act_bind_phone;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {

        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.tvGetCode.setOnClickListener(this::onSendCodeClick);
        binding.tvBind.setOnClickListener(this::onBindClick);

    }

    private void onBackClick(View v) {
        hideKeyboard();
        finish();
    }

    private void onSendCodeClick(View v) {
        hideKeyboard();
        if (CommonUtils.isFastClick()) {
            return;
        }
        // 倒计时中不再发送
        if (!binding.tvGetCode.getText().toString().equals("获取验证码")) {
            return;
        }
        // Exactly 11 characters are required; an empty field or any other length shows the same
        // toast.
        if(CommonUtils.isEmpty(binding.etPhone.getText()) || binding.etPhone.getText().toString().length() != 11) {
            ToastUtils.show("请输入正确手机号");
            return;
        }
        smsSender = new SmsCodeSender(this, binding.etPhone.getText().toString().trim(), new CityCallback() {
            @Override
            public void onResult(String token, String code, String extra) {
                // The phone is read from the field again when the dialog returns, not captured at
                // click time, so an edit made while the dialog is open is what gets sent.
                viewModel.sendCaptcha(binding.etPhone.getText().toString().trim(), token, code, binding.tvGetCode);
            }
        });
        smsSender.show();
    }

    private void onBindClick(View v) {
        hideKeyboard();
        // Checks run in order: an 11-character phone, then a non-empty code, then a code of
        // exactly 4 characters. bindPhone is called only when all of them pass.
        if (!CommonUtils.isEmpty(binding.etPhone.getText()) && binding.etPhone.getText().toString().length() == 11) {
            if (CommonUtils.isEmpty(binding.etCode.getText())) {
                ToastUtils.show("请输入短信验证码");
                return;
            }
            if (binding.etCode.getText().toString().length() != 4) {
                ToastUtils.show("短信验证码错误");
                return;
            }
            viewModel.bindPhone(binding.etPhone.getText().toString().trim(), binding.etCode.getText().toString().trim());
        } else {
            ToastUtils.show("请输入正确手机号");
        }

    }

    @Override
    public void onDestroy() {
        // The keyboard is hidden while the window still exists, before the base class tears the
        // screen down.
        hideKeyboard();
        super.onDestroy();
    }
}
