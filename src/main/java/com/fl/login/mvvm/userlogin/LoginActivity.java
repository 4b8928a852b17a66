/*
 * Login screen offering SMS-code login, guest login and WeChat login, all delegated to
 * LoginActivityViewModel. Every login path first requires the consent flag agreed, which starts
 * false and flips on each tap of ivAgree. initData marks the stored login type as logged out, asks
 * the activity stack to finish every activity except this class, and creates the WeChat API object
 * on the view model. WeChat login finishes across a resume: while the view model's wxAuthPending
 * flag is set, onResume reads the JSON string stored under "wx_result" and passes its code to
 * loginWithWxCode.
 */
package com.fl.login.mvvm.userlogin;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fl.login.R;
import com.fl.login.databinding.ActLoginBinding;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jalmebex.libcore.AppHelper;
import com.jalmebex.libcore.utils.ViewShakeUtils;
import com.jalmebex.libcore.utils.Permissions;
import com.jalmebex.widget.SmsCodeSender;
import com.jalmebex.libcore.callback.CityCallback;
import com.jalmebex.libcore.utils.ActivityStack;
import com.jalmebex.libcore.utils.CommonUtils;
import com.jalmebex.libcore.utils.ToastUtils;
import com.jalmebex.libcore.mvvm.BaseNewMVVMActivity;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/app_login/login")
public class LoginActivity extends BaseNewMVVMActivity<ActLoginBinding, LoginActivityViewModel> {

    /**
     * The only record of consent; onAgreeCheckClick updates the checkbox icon together with it.
     */
    public boolean agreed = false;
    public SmsCodeSender smsSender;

    @Override
    public int getLayoutId() {
        return R.layout.lg_activity_login;
    }

    @Override
    public void initListeners() {

        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.tvUserAgreement.setOnClickListener(this::onUserAgreementClick);
        binding.tvPrivacyPolicy.setOnClickListener(this::onPrivacyPolicyClick);
        binding.ivAgree.setOnClickListener(this::onAgreeCheckClick);
        binding.tvGetCode.setOnClickListener(this::onSendCodeClick);
        binding.tvLogin.setOnClickListener(this::onLoginClick);
        binding.tvPhoneLogin.setOnClickListener(this::onPhoneLoginClick);
        binding.ivWechatLogin.setOnClickListener(this::onWechatLoginClick);

    }

    @Override
    public void initData() {
        AppHelper.getInstance().getStorage().setLoginType("loginOut");
        binding.setVm(viewModel);
        ActivityStack.getInstance().finishAllExcept(LoginActivity.class);
        // The API object is kept on the view model rather than the activity, and it is registered
        // right after it is created.
        viewModel.wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        viewModel.wxApi.registerApp("YOUR_WX_APP_ID");
    }

    private void onBackClick(View v) {
        // Back only hides the keyboard; unlike BindPhoneAct, it does not finish the screen.
        hideKeyboard();
    }

    private void onUserAgreementClick(View v) {
        hideKeyboard();
        // The page URL is the stored base URL plus a fixed path, so it follows whatever base URL
        // storage currently holds.
        CommonUtils.openWebPage(AppHelper.getInstance().getStorage().getBaseUrl()+"/user_agreement","用户协议","用户协议");
    }

    private void onPrivacyPolicyClick(View v) {
        hideKeyboard();
        CommonUtils.openWebPage(AppHelper.getInstance().getStorage().getBaseUrl()+"/privacy_policy_android","隐私政策","隐私政策");
    }

    private void onAgreeCheckClick(View v) {
        hideKeyboard();
        // Each tap inverts the flag, and the icon then reflects the new value.
        agreed = !agreed;
        if (agreed) {
            binding.ivAgree.setImageResource(R.mipmap.img_item_choosed);
        } else {
            binding.ivAgree.setImageResource(R.mipmap.img_item_unchoose);
        }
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
        if(CommonUtils.isEmpty(binding.etPhone.getText()) || binding.etPhone.getText().toString().length() != 11) {
            ToastUtils.show("请输入正确手机号");
            return;
        }
        smsSender = new SmsCodeSender(this, binding.etPhone.getText().toString().trim(), new CityCallback() {
            @Override
            public void onResult(String token, String code, String extra) {
                // The phone is read from the field again at callback time, as in BindPhoneAct.
                viewModel.sendCaptcha(binding.etPhone.getText().toString().trim(), token, code, binding.tvGetCode);
            }
        });
        smsSender.show();
    }

    private void onLoginClick(View v) {
        hideKeyboard();
        // Consent is checked before any field, so with consent off the phone and code are not
        // validated at all.
        if (!agreed) {
            ToastUtils.show("请勾选同意服务协议和隐私政策");
            ViewShakeUtils.shake(binding.ivAgree);
            return;
        }
        // Same rules as binding: a phone of exactly 11 characters, then a non-empty code of
        // exactly 4 characters.
        if (!CommonUtils.isEmpty(binding.etPhone.getText()) && binding.etPhone.getText().toString().length() == 11) {
            if (CommonUtils.isEmpty(binding.etCode.getText())) {
                ToastUtils.show("请输入短信验证码");
                return;
            }
            if (binding.etCode.getText().toString().length() != 4) {
                ToastUtils.show("短信验证码错误");
                return;
            }
            viewModel.loginWithPhoneCaptcha(binding.etPhone.getText().toString().trim(), binding.etCode.getText().toString().trim());
        } else {
            ToastUtils.show("请输入正确手机号");
        }

    }

    private void onPhoneLoginClick(View v) {
        if (!agreed) {
            ToastUtils.show("请勾选同意服务协议和隐私政策");
            ViewShakeUtils.shake(binding.ivAgree);
            return;
        }
        // Guest login proceeds at once if an earlier denial was recorded or the permission is
        // already held. Otherwise the permission is requested, and the callbacks below log in as a
        // guest whatever the outcome.
        if (AppHelper.getInstance().getStorage().getBoolean("READ_PHONE_NEVER", false) || CommonUtils.hasPermissions(this, Permissions.PHONE_STATE)) {
            viewModel.loginAsGuest();
        } else {
            ToastUtils.show("请开启设备信息权限，拒绝可能会导致数据错误");
            XXPermissions.with(this).permission("android.permission.READ_PHONE_STATE").request(new OnPermissionCallback() {
                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    // The interface's default handling runs first, before the denial is recorded.
                    OnPermissionCallback.super.onDenied(permissions, never);
                    // 记录已拒绝，之后不再申请
                    AppHelper.getInstance().getStorage().putBoolean("READ_PHONE_NEVER", true);
                    viewModel.loginAsGuest();
                }

                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    // The SIM slot count is stored only when every requested permission was
                    // granted. It stays 1 below API 23, where getPhoneCount is not available; for
                    // example, a dual-SIM device on API 23 or higher stores 2.
                    if (all) {
                        TelephonyManager tm = (TelephonyManager) LoginActivity.this.getSystemService(Context.TELEPHONY_SERVICE);
                        int cardNum = 1;
                        if (Build.VERSION.SDK_INT >= 23) {
                            cardNum = tm.getPhoneCount();
                        }
                        AppHelper.getInstance().getStorage().putInt("SYS_CARD_NUM", cardNum);
                    }
                    // Runs whether or not all permissions were granted.
                    viewModel.loginAsGuest();
                }
            });
        }

    }

    private void onWechatLoginClick(View v) {
        if (!agreed) {
            ToastUtils.show("请勾选同意服务协议和隐私政策");
            ViewShakeUtils.shake(binding.ivAgree);
            return;
        }
        viewModel.sendWxAuthRequest();
    }

    public final void checkWechatResult() {
        // The flag is cleared before the stored result is read, so later resumes skip this check
        // until the flag is set again.
        viewModel.wxAuthPending = false;
        String result = AppHelper.getInstance().getStorage().getString("wx_result");
        if (!CommonUtils.isEmpty(result)) {
            try {
                JSONObject object = new JSONObject(result);
                if (!CommonUtils.isEmpty(object)) {
                    // The stored result is blanked before logging in, so the same code is not read
                    // a second time.
                    AppHelper.getInstance().getStorage().putString("wx_result", "");
                    // optString returns an empty string when the object has no "code" key.
                    String code = object.optString("code");
                    viewModel.loginWithWxCode(code);
                }
            } catch (JSONException e) {
                ToastUtils.show("微信授权异常");
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        hideKeyboard();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This gate keeps ordinary resumes from reading or clearing the stored WeChat result.
        if (viewModel.wxAuthPending) {
            checkWechatResult();
        }
    }
}
