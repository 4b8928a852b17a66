/*
 * View model behind the user settings screen. It deletes the account, renames the user and binds a
 * WeChat account, then fetches the profile again so the screen can redraw. The WeChat bind is a
 * chain of three asynchronous requests: fetchWxAccessToken trades the authorization code for a
 * token and openid, fetchWxUserInfo loads the profile with them, and bindWxAccount sends that
 * profile to the app's own server. refreshUserInfo then publishes the new profile through
 * userInfoLiveData. Backend calls go through RequestHelper, bound to the lifecycle provider, while
 * the two WeChat calls use plain OkHttp clients. One loading indicator spans the first two steps,
 * and bindWxAccount shows its own.
 */
package com.taltarex.mvvm.usersetting;

import android.app.Application;
import android.util.Log;

import com.jalmebex.libcore.bean.BaseBean;
import com.jalmebex.libcore.bean.UserDataBean;
import com.jalmebex.libcore.bean.UserInfoBean;
import com.jalmebex.libcore.mvvm.BaseViewModel;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import com.jalmebex.libcore.AppHelper;
import com.jalmebex.libcore.livedata.ObservableValue;
import com.jalmebex.libcore.api.ApiService;
import com.jalmebex.libcore.net.rx.RequestHelper;
import com.jalmebex.libcore.utils.ActivityStack;
import com.jalmebex.libcore.utils.CommonUtils;
import com.jalmebex.libcore.utils.JsonUtils;
import com.jalmebex.libcore.utils.RetrofitClient;
import com.jalmebex.libcore.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class UserSettingViewModel extends BaseViewModel {
    /**
     * The activity observes this. Only refreshUserInfo sets it, and only with a non-empty profile.
     */
    public ObservableValue<UserInfoBean> userInfoLiveData = new ObservableValue<>();
    public IWXAPI wxApi;
    /**
     * Never set to true in this class; the activity reads it on resume and clears it before
     * continuing the exchange.
     */
    public Boolean needWxLogin = false;
    public ApiService api;

    public UserSettingViewModel(Application application) {
        super(application);
        api = RetrofitClient.getRetrofit().create(ApiService.class);
    }

    /**
     * 注销账号
     */
    public void logoutAccount() {
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        RequestHelper.bind(getLifecycleProvider(), api.deleteAccount(map)).subscribe(new Observer<BaseBean<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<Object> object) {
                hideLoading();
                // Code 1 takes the success branch: local storage is wiped, every tracked activity
                // is finished and the process ends with System.exit(0), so nothing after this
                // runs. Any other code, or an empty body, shows a failure toast.
                if (!CommonUtils.isEmpty(object) && object.getCode() == 1) {
                    //退出登录
                    ToastUtils.show("账号注销成功，应用自动退出关闭");
                    AppHelper.getInstance().getStorage().clearAll();
                    ActivityStack.getInstance().finishAll();
                    System.exit(0);
                } else {
                    ToastUtils.show("注销失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                ToastUtils.show(e.getMessage() + "");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 第二步：通过code获取access_token
     */
    public void fetchWxAccessToken(String code) {
        showLoading();
        //获取授权
        String path = "https://api.weixin.qq.com/sns/oauth2/access_token";
        // The URL carries the app id, the secret, the authorization code and
        // grant_type=authorization_code as query parameters.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(path);
        stringBuffer.append("?appid=");
        stringBuffer.append("WX_APP_ID");
        stringBuffer.append("&secret=");
        stringBuffer.append("WX_AppSecret");
        stringBuffer.append("&code=");
        stringBuffer.append(code);
        stringBuffer.append("&grant_type=authorization_code");
        String url = stringBuffer.toString();
        //只记录接口地址，地址参数含密钥和授权码
        Log.d("urlurl", path);
        // A new client is built for each call. The request is queued and its callbacks run later,
        // so this method returns before any result arrives.
        OkHttpClient okHttpClient = new OkHttpClient();
        final Request request = new Request.Builder().url(url).get().build();
        Call call = okHttpClient.newCall(request);
        //请求加入调度
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("wxLogin=", "onFailure: ");
                ToastUtils.show("微信授权异常");
                hideLoading();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once as a string. Success and error replies are told apart by
                // whether access_token and openid are present.
                String loginResult = response.body().string();
                Log.d("wxLogin=", "onResponse: ");
                String openid = null, accessToken = null;
                try {
                    JSONObject jsonObject = new JSONObject(loginResult);
                    // getString throws when a key is missing, so a reply without access_token or
                    // openid takes the catch path instead of going on with nulls.
                    accessToken = jsonObject.getString("access_token");
                    openid = jsonObject.getString("openid");
                } catch (JSONException e) {
                    // An error reply has no token: the binding ends here.
                    ToastUtils.show("微信授权异常");
                    hideLoading();
                    e.printStackTrace();
                    return;
                }

                //获取用户信息
                fetchWxUserInfo(accessToken, openid);
            }
        });

    }

    public final void fetchWxUserInfo(String accessToken, String openid) {
        String path = "https://api.weixin.qq.com/sns/userinfo";
        String getUserInfoUrl = path + "?access_token=" + accessToken + "&openid=" + openid;
        OkHttpClient okHttpClient = new OkHttpClient();
        final Request request = new Request.Builder().url(getUserInfoUrl).get().build();
        Call call = okHttpClient.newCall(request);
        //请求加入调度
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("wxLogin=", "onFailure: ");
                ToastUtils.show("微信授权异常");
                hideLoading();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // bindWxAccount shows its own loading.
                hideLoading();
                String result = response.body().string();
                Log.d("wxLogin=onResponse", "onResponse: " + result);
                //解析user_info
                if (!CommonUtils.isEmpty(result)) {
                    try {
                        JSONObject objectServer = new JSONObject(result);
                        // All four fields are required. A profile missing any of them, for example
                        // one without unionid, stops at the catch and nothing is bound.
                        String openid = objectServer.getString("openid");
                        String unionid = objectServer.getString("unionid");
                        String nickname = objectServer.getString("nickname");
                        String headImgUrl = objectServer.getString("headimgurl");
                        // accessToken is the value captured from the outer call, passed on
                        // together with the profile.
                        bindWxAccount(openid, accessToken, unionid, nickname, headImgUrl);
                    } catch (JSONException e) {
                        ToastUtils.show("微信授权异常");
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 绑定微信
     */
    public void bindWxAccount(String openid, String accessToken, String unionid, String nickname, String headImgUrl) {
        showLoading();
        // The server receives openid, access_token, unionid, nickname, and the head image URL
        // under the key "avatar".
        HashMap<String, String> map = new HashMap<>();
        map.put("openid", openid);
        map.put("access_token", accessToken);
        map.put("unionid", unionid);
        map.put("nickname", nickname);
        map.put("avatar", headImgUrl);
        RequestHelper.bind(getLifecycleProvider(), api.bindWechat(map)).subscribe(new Observer<BaseBean<UserDataBean>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<UserDataBean> objectBaseBean) {
                hideLoading();
                Log.d("UserSettingViewModel", "bindWxAccount-onNext");
                // Success needs code 1 plus non-null data and user info. Only then are both tokens
                // and the profile saved and a refresh started.
                if (!CommonUtils.isEmpty(objectBaseBean) && objectBaseBean.getCode() == 1 && objectBaseBean.getData() != null
                        && objectBaseBean.getData().getUserinfo() != null) {
                    UserInfoBean userInfoBean = objectBaseBean.getData().getUserinfo();
                    AppHelper.getInstance().getStorage().setTokenvv(userInfoBean.getTokenvv());
                    AppHelper.getInstance().getStorage().setToken(userInfoBean.getToken());
                    AppHelper.getInstance().getStorage().setUserInfo(userInfoBean);
                    ToastUtils.show("绑定成功");
                    // The returned profile is stored but not published. The screen redraws only
                    // when refreshUserInfo's own fetch succeeds.
                    refreshUserInfo();
                } else {
                    ToastUtils.show(objectBaseBean.getMsg() + "");
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show(e.getMessage() + "");
                hideLoading();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 修改昵称
     */
    public void modifyNickname(String nickname) {
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        // Only the nickname is sent. The screen learns of the change through refreshUserInfo, not
        // from this reply.
        map.put("nickname", nickname);
        RequestHelper.bind(getLifecycleProvider(), api.updateNickname(map)).subscribe(new Observer<BaseBean<Object>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<Object> objectBaseBean) {
                hideLoading();
                Log.d("UserSettingViewModel", JsonUtils.toJson(objectBaseBean));
                if (!CommonUtils.isEmpty(objectBaseBean) && objectBaseBean.getCode() == 1) {
                    refreshUserInfo();
                } else {
                    ToastUtils.show(objectBaseBean.getMsg() + "");
                    Log.d("UserSettingViewModel", "modifyUserName-error");
                }
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                Log.d("UserSettingViewModel", e.getMessage() + "");
                ToastUtils.show(e.getMessage() + "");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 刷新userInfo
     */
    public void refreshUserInfo() {
        HashMap<String, Object> map = new HashMap<>();
        RequestHelper.bind(getLifecycleProvider(), api.getUserInfo(map)).subscribe(new Observer<BaseBean<UserDataBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean<UserDataBean> bean) {
                // Success needs code 1, data and a non-empty user info. The tokens and profile are
                // then saved before userInfoLiveData is set, so the observer and storage hold the
                // same profile.
                if (!CommonUtils.isEmpty(bean) && bean.getCode() == 1 && bean.getData() != null && !CommonUtils.isEmpty(bean.getData().getUserinfo())) {
                    UserInfoBean userInfoBean = bean.getData().getUserinfo();
                    AppHelper.getInstance().getStorage().setTokenvv(userInfoBean.getTokenvv());
                    AppHelper.getInstance().getStorage().setToken(userInfoBean.getToken());
                    AppHelper.getInstance().getStorage().setUserInfo(userInfoBean);
                    userInfoLiveData.setValue(userInfoBean);
                } else {
                    // A failure shows a toast but leaves the stored profile and userInfoLiveData
                    // unchanged.
                    ToastUtils.show("数据异常");
                }
            }

            @Override
            public void onError(Throwable e) {
                // This request never touches the loading indicator. Both callers hide it in onNext
                // before calling here.
                ToastUtils.show("数据异常");
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
