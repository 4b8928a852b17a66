/*
 * Drives sign-in and writes the results into app storage. The WeChat path is a chain.
 * sendWxAuthRequest asks the WeChat app for authorization. loginWithWxCode trades an authorization
 * code for an access token and openid. requestWxUserInfo fetches the profile, and
 * loginWithWechatInfo posts it to the backend wxLogin call. Phone login first calls sendCaptcha,
 * which on success starts a 60-second countdown on the given TextView, and then
 * loginWithPhoneCaptcha. Guest login needs no input. Every accepted backend login stores the login
 * type, both tokens and the user info, then routes to the main screen.
 */
package com.fl.login.mvvm.userlogin;

import android.app.Application;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalmebex.libcore.AppHelper;
import com.jalmebex.libcore.api.ApiService;
import com.jalmebex.libcore.bean.BaseBean;
import com.jalmebex.libcore.bean.UserDataBean;
import com.jalmebex.libcore.bean.UserInfoBean;
import com.jalmebex.libcore.mvvm.BaseViewModel;
import com.jalmebex.libcore.net.rx.RequestHelper;
import com.jalmebex.libcore.utils.CommonUtils;
import com.jalmebex.libcore.utils.JsonUtils;
import com.jalmebex.libcore.utils.RetrofitClient;
import com.jalmebex.libcore.utils.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivityViewModel extends BaseViewModel {
    /**
     * sendWxAuthRequest dereferences this without a check, so it must be assigned before that
     * call.
     */
    public IWXAPI wxApi;
    /**
     * Set to true by sendWxAuthRequest only when the auth request is actually sent; it stays
     * unchanged when WeChat is not installed.
     */
    public Boolean wxAuthPending = false;

    public ApiService apiService;

    public LoginActivityViewModel(Application application) {
        super(application);
        // One service proxy is built per view model and shared by every backend call below.
        apiService = RetrofitClient.getRetrofit().create(ApiService.class);
    }

    /**
     * Exchanges an authorization code for an access token and openid with a direct OkHttp GET,
     * then hands both to requestWxUserInfo. The loading indicator shown here stays up into
     * requestWxUserInfo and is hidden by whichever callback ends the chain.
     */
    public void loginWithWxCode(String code) {
        showLoading();
        StringBuffer loginUrl = new StringBuffer();
        loginUrl.append("https://api.weixin.qq.com/sns/oauth2/access_token")
                .append("?appid=")
                .append("YOUR_WX_APP_ID")
                .append("&secret=")
                .append("YOUR_WX_APP_SECRET")
                .append("&code=")
                .append(code)
                .append("&grant_type=authorization_code");
        Log.d("urlurl", "https://api.weixin.qq.com/sns/oauth2/access_token");
        OkHttpClient okHttpClient = new OkHttpClient();
        final Request request = new Request.Builder()
                .url(loginUrl.toString())
                .get()
                .build();
        // enqueue runs the call off the calling thread, so both callbacks run on an OkHttp worker
        // thread rather than the main thread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("wxLogin=", "onFailure: ");
                ToastUtils.show("微信授权异常");
                hideLoading();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response body can be read only once, so it is copied into a string before
                // parsing.
                String json = response.body().string();
                Log.d("wxLogin=", "onResponse: ");
                String openId = null;
                String token = null;
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // getString throws JSONException when a key is missing, so a reply without
                    // access_token or openid lands in the catch below.
                    token = jsonObject.getString("access_token");
                    openId = jsonObject.getString("openid");
                } catch (JSONException e) {
                    // An error reply has no token: the sign-in ends here.
                    ToastUtils.show("微信授权异常");
                    hideLoading();
                    e.printStackTrace();
                    return;
                }
                // Reached only when both values parsed; the loading indicator is still showing at
                // this point.
                requestWxUserInfo(token, openId);
            }
        });
    }

    /**
     * Fetches the WeChat profile for the token and openid, then forwards openid, the token,
     * unionid, nickname and avatar URL to loginWithWechatInfo. Token and openid are concatenated
     * into the URL exactly as given.
     */
    public final void requestWxUserInfo(String token, String openId) {
        String userInfoUrl = "https://api.weixin.qq.com/sns/userinfo?access_token=" + token + "&openid=" + openId;
        OkHttpClient okHttpClient = new OkHttpClient();
        final Request request = new Request.Builder()
                .url(userInfoUrl)
                .get()
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("wxLogin=", "onFailure: ");
                ToastUtils.show("微信授权异常");
                hideLoading();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // loginWithWechatInfo shows its own loading.
                hideLoading();
                String json = response.body().string();
                Log.d("wxLogin=onResponse", "onResponse: " + json);
                // An empty body ends the chain with loading already hidden and no toast shown.
                if (!CommonUtils.isEmpty(json)) {
                    try {
                        JSONObject res = new JSONObject(json);
                        // The openid passed on comes from this profile reply, not from the
                        // parameter; any missing field makes getString throw and shows the error
                        // toast instead of logging in.
                        loginWithWechatInfo(res.getString("openid"),
                              token,
                                res.getString("unionid"),
                                res.getString("nickname"),
                                res.getString("headimgurl"));
                    } catch (JSONException e) {
                        ToastUtils.show("微信授权异常");
                        e.printStackTrace();
                    }
                }

            }
        });
    }

    /**
     * Posts the WeChat profile to the backend, sending headimgurl under the key avatar. A reply
     * counts as success only with code 1 plus non-null data and userinfo.
     */
    public void loginWithWechatInfo(String openid,
                             String access_token,
                             String unionid,
                             String nickname,
                             String headimgurl) {
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("openid", openid);
        map.put("access_token", access_token);
        map.put("unionid", unionid);
        map.put("nickname", nickname);
        map.put("avatar", headimgurl);
        // RequestHelper.bind ties the call to the lifecycle provider from BaseViewModel, and
        // results arrive through this Observer.
        RequestHelper.bind(getLifecycleProvider(), apiService.wxLogin(map)).subscribe(new Observer<BaseBean<UserDataBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<UserDataBean> res) {
                hideLoading();
                Log.d("LoginActVM", "code: " + (res == null ? null : res.getCode()));
                // isEmpty rules out a null reply before getCode runs, and the checks short-circuit
                // left to right, so getUserinfo is never called on null data.
                if (!CommonUtils.isEmpty(res) && res.getCode() == 1
                        && res.getData() != null && res.getData().getUserinfo() != null) {
                    // The login type records which flow produced the stored tokens: wx here, phone
                    // and youke in the other flows.
                    AppHelper.getInstance().getStorage().setLoginType("wx");
                    UserInfoBean bean = res.getData().getUserinfo();
                    AppHelper.getInstance().getStorage().setTokenvv(bean.getTokenvv());//token
                    AppHelper.getInstance().getStorage().setToken(bean.getToken());//token
                    AppHelper.getInstance().getStorage().setUserInfo(bean);//userinfo
                    // Storage is written before routing, so it already holds the new user when
                    // navigation starts.
                    navigateToMain();
                } else {
                    ToastUtils.show("" + res.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport and parsing errors arrive here. Prefixing the empty string turns a
                // null message into the text null instead of passing null on.
                ToastUtils.show("" + e.getMessage());
                hideLoading();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Logs in with the number and the code sent by sendCaptcha, under the event loginregister, the
     * same event sendCaptcha uses. Success handling matches loginWithWechatInfo except that the
     * stored type is phone.
     */
    public void loginWithPhoneCaptcha(String phone, String captcha) {
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("captcha", captcha);
        map.put("mobile", phone);
        map.put("event", "loginregister");
        RequestHelper.bind(getLifecycleProvider(), apiService.mobileLogin(map)).subscribe(new Observer<BaseBean<UserDataBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<UserDataBean> res) {
                hideLoading();
                Log.d("LoginActVM", "code: " + (res == null ? null : res.getCode()));
                if (!CommonUtils.isEmpty(res) && res.getCode() == 1
                        && res.getData() != null && res.getData().getUserinfo() != null) {
                    AppHelper.getInstance().getStorage().setLoginType("phone");
                    UserInfoBean bean = res.getData().getUserinfo();
                    AppHelper.getInstance().getStorage().setTokenvv(bean.getTokenvv());//token
                    AppHelper.getInstance().getStorage().setToken(bean.getToken());//token
                    AppHelper.getInstance().getStorage().setUserInfo(bean);//userinfo
                    navigateToMain();
                } else {
                    ToastUtils.show("" + res.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show("" + e.getMessage());
                hideLoading();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Guest login sends an empty map and shows no loading. It navigates to the main screen on
     * success, on a rejected reply and on error, and it writes storage only when the reply passes
     * its checks.
     */
    public void loginAsGuest() {
        HashMap<String, Object> map = new HashMap<>();
        RequestHelper.bind(getLifecycleProvider(), apiService.guestLogin(map)).subscribe(new Observer<BaseBean<UserDataBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<UserDataBean> res) {
                Log.d("LoginActVM", "code: " + (res == null ? null : res.getCode()));
                if (!CommonUtils.isEmpty(res) && res.getCode() == 1
                        && res.getData() != null && !CommonUtils.isEmpty(res.getData().getUserinfo())) {
                    AppHelper.getInstance().getStorage().setLoginType("youke");
                    UserInfoBean bean = res.getData().getUserinfo();
                    AppHelper.getInstance().getStorage().setTokenvv(bean.getTokenvv());//token
                    AppHelper.getInstance().getStorage().setToken(bean.getToken());//token
                    AppHelper.getInstance().getStorage().setUserInfo(bean);//userinfo
                    navigateToMain();
                } else {
                    ToastUtils.show("" + res.getMsg());
                    navigateToMain();
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show("" + e.getMessage());
                navigateToMain();
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Kept so a new countdown can cancel the one still running; only startCaptchaCountdown assigns
     * it.
     */
    public CountDownTimer countDownTimer;

    /**
     * Asks the backend to send a login code to the number, passing captchatoken and captchacode as
     * given. Only a reply with code 1 starts the countdown on view. Any other reply just hides
     * loading and shows no message.
     */
    public void sendCaptcha(String phoneNumber, String cptchatoken, String cptcode, TextView view) {
        showLoading();
        HashMap<String, String> param = new HashMap<>();
        param.put("event", "loginregister");
        param.put("mobile", phoneNumber);
        param.put("captchacode", cptcode);
        param.put("captchatoken", cptchatoken);

        RequestHelper.bind(getLifecycleProvider(), apiService.sendCaptcha(param)).subscribe(new Observer<BaseBean<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<Object> res) {
                hideLoading();
                Log.d("LoginActVM", JsonUtils.toJson(res));
                if (!CommonUtils.isEmpty(res) && res.getCode() == 1) {
                    ToastUtils.show("验证码已发送");
                    // The countdown starts only after the server accepts, so a rejected request
                    // leaves the view text unchanged.
                    startCaptchaCountdown(view);
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show("" + e.getMessage());
                hideLoading();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Replaces any running timer with a countdown that writes the remaining seconds into view,
     * then restores the prompt text at zero. For example, with 59,400 ms left the tick shows 59,
     * because integer division drops the fraction.
     */
    public final void startCaptchaCountdown(TextView view) {
        try {
            // 判断前一个计时器是否存在 存在就 cancel了
            if (!CommonUtils.isEmpty(countDownTimer))
                countDownTimer.cancel();
            // 1000 * 60 gives 60,000 ms in total with a 1,000 ms interval, so about 60 ticks.
            countDownTimer = new CountDownTimer(1000 * 60, 1000) {
                //把总时长和间隔时间传递进去
                @Override
                public void onTick(long millisUntilFinished) {
                    //在固定的间隔时间去执行这个方法
                    if (view != null)
                        view.setText("倒计时" + millisUntilFinished / 1000 + "s");
                }

                @Override
                public void onFinish() {
                    //到了0 秒的时候执行更改text
                    if (view != null)
                        view.setText("获取验证码");
                }
            }.start();
        } catch (Exception e) {
            // If creating or starting the timer throws, view gets a fixed text instead of a
            // countdown.
            view.setText("已发送");
        }
    }

    /**
     * Asks for the snsapi_userinfo scope, which the sns/userinfo call in requestWxUserInfo depends
     * on. When WeChat is not installed, only a toast is shown.
     */
    public void sendWxAuthRequest() {
        //发微信登陆消息
        if (!wxApi.isWXAppInstalled()) {
            ToastUtils.show("您的设备未安装微信客户端");
        } else {
            wxAuthPending = true;
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            wxApi.sendReq(req);
        }
    }

    /**
     * Routes through ARouter to /app/main. Every login flow calls this on success, and guest login
     * calls it in all outcomes.
     */
    public final void navigateToMain() {
        ARouter.getInstance().build("/app/main").navigation();

    }
}
