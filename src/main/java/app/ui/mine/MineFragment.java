/*
 * Profile screen fragment that shows cache size, app version and user details, and routes taps to
 * web pages or the user-settings route. initData draws the stored user first, then observes the
 * view model's userInfoData. Non-empty values from that observer replace userInfo and redraw the
 * views, and onResume asks the view model to refresh. cacheSize is shared between initData, which
 * reads the current size, and clearCache, which empties it after clearing.
 */
package app.ui.mine;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalmebex.libcore.bean.UserInfoBean;

import cq.fl.dxmn.mvvm.mine.FragmentMineViewModel;

import com.blankj.utilcode.util.AppUtils;
import com.jalmebex.libcore.AppHelper;
import com.jalmebex.libcore.mvvm.BaseFragment;
import com.jalmebex.libcore.utils.CacheUtils;
import com.jalmebex.libcore.utils.CommonUtils;
import com.jalmebex.libcore.utils.ScreenUtils;
import com.jalmebex.libcore.utils.ToastUtils;

import app.R;
import app.databinding.ProfilePageBinding;

@Route(path = "/app/fragment_mine")
public class MineFragment extends BaseFragment<ProfilePageBinding, FragmentMineViewModel> {
    /**
     * Holds the text shown in the cache row; an empty value or "0M" means there is nothing to
     * clear.
     */
    public String cacheSize = "";
    public UserInfoBean userInfo;

    /**
     * The old size is copied before cacheSize is reset so the toast can still report it. After one
     * clear, cacheSize is "", so a second tap shows the no-cache toast until initData reads the
     * size again.
     */
    private void clearCache(View view) {
        if (!CommonUtils.isEmpty(cacheSize) && !cacheSize.equals("0M")) {
            String clearedSize = cacheSize;
            cacheSize = "";
            binding.cpiCommon.setRightTxString("0M");
            CacheUtils.clearAllCache(getContext());
            ToastUtils.show("已清理缓存：" + clearedSize);
        } else ToastUtils.show("暂无缓存清理");
    }

    private void openSetting(View view) {
        viewModel.onNoticeClick(getActivity());
    }

    /**
     * Empty payloads are dropped, so the last good userInfo stays on screen instead of being
     * replaced.
     */
    private void onUserInfoChanged(UserInfoBean userInfoBean) {
        if (!CommonUtils.isEmpty(userInfoBean)) {
            userInfo = userInfoBean;
            updateUserInfoViews();
        }
    }

    /**
     * 更新用户信息相关视图
     */
    public final void updateUserInfoViews() {
        // The vip_et string is formatted with the expiry value and then parsed as HTML, so the
        // resource may carry markup.
        binding.tvUserLevel.setText(Html.fromHtml(getResources().getString(R.string.vip_et, "" +
                userInfo.getVip_et())));
        binding.tvUserNo.setText("" + userInfo.getUser_id());
        // A user id of "--" marks a cancelled account. The number row still shows "--", but the
        // name row gets the cancelled label instead of the nickname.
        if ("--".equals("" + userInfo.getUser_id())) {
            binding.tvUserName.setText("已注销");
        } else {
            binding.tvUserName.setText("" + userInfo.getNickname());
        }
    }

    @Override
    public void initListeners() {
        binding.cpiCommon.setOnClickListener(this::clearCache);
        binding.cpiVersion.setOnClickListener(this::openSetting);
        // A cancelled account is sent to the customer-service page instead of the user-settings
        // route, and the return keeps it from also navigating.
        binding.rlUserInfo.setOnClickListener(view -> {
            if (CommonUtils.isAccountCancelled()) {
                ToastUtils.show("账号已注销，请联系客服处理");
                CommonUtils.openWebPage(AppHelper.getInstance().getStorage().getAppConfig().getKefu_url(), "联系客服", "联系客服");
                return;
            }
            ARouter.getInstance().build("/app_setting/set_user_setting").navigation();
        });
        binding.clUserStat.setOnClickListener(view ->
                CommonUtils.openWebPage(AppHelper.getInstance().getStorage().getBaseUrl() + "/vipprice",
                        "会员中心", "会员中心"));
        binding.cpiFeedback.setOnClickListener(view ->
                CommonUtils.openWebPage(AppHelper.getInstance().getStorage().getAppConfig().getKefu_url(),
                        "联系客服", "联系客服"));
        binding.cpiPrivate.setOnClickListener(view ->
                CommonUtils.openWebPage(AppHelper.getInstance().getStorage().getBaseUrl() + "/privacy_policy_android",
                        "隐私政策", "隐私政策"));
        binding.cpiHelp.setOnClickListener(view ->
                CommonUtils.openWebPage(AppHelper.getInstance().getStorage().getBaseUrl() + "/user_agreement",
                        "服务协议", "服务协议"));
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.refreshUserInfo();
        Log.d("FragmentMine", "onResume");
    }

    @Override
    public void initData() {
        CommonUtils.setMargins(binding.viewStatusBar, 0, ScreenUtils.getStatusBarHeight(getContext()),
                0, 0);
        cacheSize = CacheUtils.getTotalCacheSize(getContext());
        binding.cpiCommon.setRightTxString("" + cacheSize);
        // The stored user is drawn before the observer is attached, so the screen has content
        // before the view model emits. updateUserInfoViews dereferences userInfo, so the stored
        // value must be non-null here.
        userInfo = AppHelper.getInstance().getStorage().getUserInfo();
        updateUserInfoViews();//更新用户信息相关视图
        viewModel.userInfoData.observe(this, this::onUserInfoChanged);
        binding.cpiVersion.setRightTxString("" + AppUtils.getAppVersionName());


        // Outside audit mode, the icon and the setting row are always shown. In audit mode they
        // appear only when both the pay-mode and login checks pass; for example, logged in but not
        // in pay mode hides both.
        if (CommonUtils.isAuditMode()) {
            if (CommonUtils.isPayMode() && CommonUtils.isLogin()) {
                binding.imgV.setVisibility(View.VISIBLE);
                binding.setting.setVisibility(View.VISIBLE);
            } else {
                binding.imgV.setVisibility(View.GONE);
                binding.setting.setVisibility(View.GONE);
            }
        } else {
            binding.imgV.setVisibility(View.VISIBLE);
            binding.setting.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }
}
