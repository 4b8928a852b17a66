/*
 * Serves the mine page. refreshUserInfo fetches the user profile, saves its tokens and the profile
 * to app storage, and publishes the profile through userInfoData. onNoticeClick opens the system
 * notification settings for this app. The request is bound through the view model's lifecycle
 * provider.
 */
package cq.fl.dxmn.mvvm.mine;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;

import com.jalmebex.libcore.AppHelper;
import com.jalmebex.libcore.api.ApiService;
import com.jalmebex.libcore.bean.UserInfoBean;
import com.jalmebex.libcore.livedata.ObservableValue;
import com.jalmebex.libcore.mvvm.BaseViewModel;
import com.jalmebex.libcore.net.rx.RequestHelper;
import com.jalmebex.libcore.utils.CommonUtils;
import com.jalmebex.libcore.utils.RetrofitClient;

import java.util.HashMap;

public class FragmentMineViewModel extends BaseViewModel {
    /**
     * Set only after a successful refresh; it keeps its last value when a request fails or its
     * answer is rejected.
     */
    public ObservableValue<UserInfoBean> userInfoData = new ObservableValue<>();
    public ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);

    public FragmentMineViewModel(Application application) {
        super(application);
    }

    /**
     * 刷新用户信息: the answer is stored like every other user-info answer and then shown.
     */
    public void refreshUserInfo() {
        HashMap<String, Object> map = new HashMap<>();
        RequestHelper.bind(getLifecycleProvider(), apiService.getUserInfo(map)).subscribe(bean -> {
            // Each check guards the next dereference; an answer that fails any of them changes
            // nothing.
            if (!CommonUtils.isEmpty(bean) && bean.getCode() == 1 && bean.getData() != null
                    && !CommonUtils.isEmpty(bean.getData().getUserinfo())) {
                UserInfoBean userInfoBean = bean.getData().getUserinfo();
                AppHelper.getInstance().getStorage().setTokenvv(userInfoBean.getTokenvv());
                AppHelper.getInstance().getStorage().setToken(userInfoBean.getToken());
                AppHelper.getInstance().getStorage().setUserInfo(userInfoBean);
                // Storage is written before the value is published, so code reacting to the new
                // value finds the same token in storage.
                userInfoData.setValue(userInfoBean);
            }
        }, Throwable::printStackTrace);
    }

    /**
     * 通知设置: opens the system's notification settings of this app.
     */
    public void onNoticeClick(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);
    }
}
