/*
 * Settings screen that shows the user's ID, nickname, bound account and membership status, with
 * actions to edit the nickname, log out, delete the account and bind a phone. Data reaches the
 * screen two ways: onResume reads the stored user info, and the view model's userInfoLiveData
 * delivers refreshed info after a bind or rename. Both paths end in showUserInfo. WeChat binding
 * continues here: when the view model's needWxLogin flag is set, onResume takes the stored
 * authorization result and passes its code to the view model, which runs the rest of the exchange.
 */
package com.taltarex.mvvm.usersetting;

import android.view.Gravity;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fl.setting.R;
import com.jalmebex.libcore.bean.UserInfoBean;
import com.jalmebex.libcore.mvvm.BaseNewMVVMActivity;
import com.jalmebex.widget.CustomPersonalItem;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fl.setting.databinding.SetActivityUserSettingBinding;
import com.jalmebex.libcore.AppHelper;
import com.jalmebex.widget.ConfirmDialog;
import com.jalmebex.widget.InputDialog;
import com.jalmebex.libcore.callback.CityCallback;
import com.jalmebex.libcore.callback.ConfirmListener;
import com.jalmebex.libcore.utils.CommonUtils;
import com.jalmebex.libcore.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * des: 设置--用户信息
 */
@Route(path = "/app_setting/set_user_setting")
public class UserSettingActivity extends BaseNewMVVMActivity<SetActivityUserSettingBinding, UserSettingViewModel> {
    /**
     * Read by the logout and bind-phone checks, so those checks rely on onResume having set it
     * first.
     */
    public UserInfoBean userInfo;
    public ConfirmDialog dialog;
    public InputDialog inputDialog;

    @Override
    public int getLayoutId() {
        return R.layout.set_activity_user_setting;
    }

    @Override
    public void initData() {
        initView();
        binding.setVm(viewModel);

        binding.itemSwitch.setIconShow(false);
        // Each refresh from the view model replaces userInfo and redraws, so a rename or bind
        // shows without leaving the screen.
        viewModel.userInfoLiveData.observe(this, userInfoBean -> onUserInfoLoaded(userInfoBean));

        //微信相关
        viewModel.wxApi = WXAPIFactory.createWXAPI(this, "WX_APP_ID", false);
        viewModel.wxApi.registerApp("WX_APP_ID");
    }

    @Override
    public void initListeners() {
        binding.itemBindAccount.layoutItem.setOnClickListener(v -> onBindPhoneClick(v));
        binding.itemSwitch.setSwitchChangeListener(new CustomPersonalItem.SwitchChangeListener() {
            @Override
            public void onSwitchChanged(boolean isChecked) {
                // The toggle only mirrors its own state on the item; nothing else is changed.
                binding.itemSwitch.setSwitchState(isChecked);
            }
        });
        binding.tvLogout.setOnClickListener(v -> onLogoutClick(v));
        binding.tvDeleteAccount.setOnClickListener(v -> onDeleteAccountClick(v));
        binding.itemNickname.layoutItem.setOnClickListener(v -> onEditNicknameClick(v));
    }

    private void onLogoutClick(View view) {
        dialog = new ConfirmDialog(this, "确定退出账号吗？", "退出账号后需要重新登录", "取消", "确定", new ConfirmListener() {
            @Override
            public void onResult(boolean confirm) {
                if (confirm) {
                    //退出登录
                    if (CommonUtils.isLogin() && CommonUtils.isEmpty(userInfo.getBind_info()) && CommonUtils.isGuest()) {
                        //未绑定手机-微信
                        showBindPromptDialog();
                    } else {
                        //直接退出
                        AppHelper.getInstance().getStorage().logout("loginOut");
                        ARouter.getInstance().build("/app_login/login").navigation();
                    }
                }
            }
        });
        dialog.showDialog();
    }

    private void onDeleteAccountClick(View view) {
        dialog = new ConfirmDialog(this, "确定注销账号吗？", "注销后，我们将对账号数据进行删除，并且无法恢复。", "取消", "确定", new ConfirmListener() {
            @Override
            public void onResult(boolean confirm) {
                if (confirm) {
                    //注销账号
                    viewModel.logoutAccount();
                }
            }
        });
        dialog.showDialog();
    }

    private void onEditNicknameClick(View view) {
        //修改昵称
        inputDialog = new InputDialog(this, "修改昵称", "输入您的新昵称(10字以内)", "", "", new CityCallback() {
            @Override
            public void onResult(String userName, String content, String randomInt) {
                // Only the first callback argument is used as the new nickname.
                viewModel.modifyNickname(userName);
            }
        });
        inputDialog.showAtLocation(binding.layoutRoot, Gravity.CENTER, 0, 0);
    }

    private void onBindPhoneClick(View v) {
        //绑定手机号
        navigateToBindPhone();
    }

    private void onUserInfoLoaded(UserInfoBean userInfoBean) {
        if (!CommonUtils.isEmpty(userInfoBean)) {
            userInfo = userInfoBean;
            showUserInfo();
        }
    }

    public final void navigateToBindPhone() {
        //绑定手机号
        if (binding.itemBindAccount.tvValue.getText().equals("尚未绑定") && CommonUtils.isEmpty(userInfo.getBind_info())) {
            ARouter.getInstance().build("/app_login/ROUTER_ACT_BIND_PHONE").navigation();
        }
    }

    public final void showUserInfo() {
        //ID
        binding.itemUserId.tvTitle.setText("ID");
        // Concatenating with "" turns the value into text; for example, a user id of 42 shows as
        // "42".
        binding.itemUserId.tvValue.setText(userInfo.getUser_id() + "");
        binding.itemUserId.ivArrow.setVisibility(View.GONE);
        //昵称
        binding.itemNickname.tvTitle.setText("昵称");
        binding.itemNickname.tvValue.setText(userInfo.getNickname() + "");
        //绑定信息
        binding.itemBindAccount.tvTitle.setText("绑定账号");
        // The unbound text set here is the one navigateToBindPhone compares against, so the two
        // strings must stay identical.
        binding.itemBindAccount.tvValue.setText(CommonUtils.isEmpty(userInfo.getBind_info()) ? "尚未绑定" : userInfo.getBind_info());
        //会员信息
        binding.itemVipStatus.tvTitle.setText("会员状态");
        binding.itemVipStatus.tvValue.setText(userInfo.getVip_et() + "");
    }

    public final void showBindPromptDialog() {
        String content = "当前会员账号为游客登录，未绑定微信或手机号。为保证您的账号安全，请绑定微信或手机号后再退出登录。";
        dialog = new ConfirmDialog(this, "会员账号绑定提示", content, "取消", "去绑定", new ConfirmListener() {
            @Override
            public void onResult(boolean confirm) {
                if (confirm) {
                    //绑定手机号
                    navigateToBindPhone();
                }
            }
        });
        dialog.showDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading from storage on each resume picks up anything stored while another screen was
        // in front.
        userInfo = AppHelper.getInstance().getStorage().getUserInfo();
        showUserInfo();
        //处理微信登录结果
        if (viewModel.needWxLogin) {
            handleWxLoginResult();
        }
    }

    public final void handleWxLoginResult() {
        //获得微信结果
        viewModel.needWxLogin = false;
        String wResponse = AppHelper.getInstance().getStorage().getString("wx_result");
        if (!CommonUtils.isEmpty(wResponse)) {
            try {
                JSONObject objectServer = new JSONObject(wResponse);
                if (!CommonUtils.isEmpty(objectServer)) {
                    //清除wxResult
                    AppHelper.getInstance().getStorage().putString("wx_result", "");
                    String code = objectServer.optString("code");
                    viewModel.fetchWxAccessToken(code);
                }
            } catch (JSONException e) {
                // Malformed JSON is only reported. The flag is already cleared, so the user has to
                // start authorization again.
                ToastUtils.show("微信授权异常");
                e.printStackTrace();
            }
        }
    }
}
