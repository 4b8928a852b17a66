/*
 * View model behind BindPhoneAct that calls ApiService. sendCaptcha posts the phone together with
 * the dialog's token and code. On a response code of 1 it starts a 60-second countdown that
 * rewrites the passed TextView. bindPhone posts the phone and SMS code; on success it stores the
 * "phone" login type, the tokens and the user info, then fetchUserInfo reloads the profile,
 * overwrites the same entries and finishes the activity. Each request is bound to the lifecycle
 * provider through RequestHelper.
 */
package com.fl.login.mvvm.bindaccound;

import android.app.Application;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.TextView;

import com.jalmebex.libcore.AppHelper;
import com.jalmebex.libcore.api.ApiService;
import com.jalmebex.libcore.net.rx.RequestHelper;
import com.jalmebex.libcore.utils.CommonUtils;
import com.jalmebex.libcore.utils.JsonUtils;
import com.jalmebex.libcore.utils.RetrofitClient;
import com.jalmebex.libcore.utils.ToastUtils;
import com.jalmebex.libcore.bean.BaseBean;
import com.jalmebex.libcore.bean.UserDataBean;
import com.jalmebex.libcore.bean.UserInfoBean;
import com.jalmebex.libcore.mvvm.BaseViewModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class BindPhoneActVM extends BaseViewModel {
    /**
     * Created once per view model from the shared Retrofit client.
     */
    public ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
    public BindPhoneActVM(Application application) {
        super(application);
    }
    /**
     * Kept in a field so that starting a new countdown cancels the previous one, rather than
     * leaving two timers writing to the same label.
     */
    public CountDownTimer countDownTimer;
    public final void startCountDown(final TextView view) {
        try {
            if (!CommonUtils.isEmpty(countDownTimer)) {
                countDownTimer.cancel();
            }
            // 60000 ms in total with ticks every 1000 ms. millisUntilFinished / 1000 truncates, so
            // 59,500 ms remaining shows as 59s.
            countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (view != null) {
                        view.setText("倒计时" + millisUntilFinished / 1000 + "s");
                    }
                }

                @Override
                public void onFinish() {
                    if (view != null) {
                        // Restoring exactly this text is what lets the activity's send button
                        // accept clicks again, because it compares the label against this string.
                        view.setText("获取验证码");
                    }
                }
            };
            countDownTimer.start();
        } catch (Exception e) {
            // If creating or starting the timer throws, the label shows a fixed sent message
            // instead of a countdown.
            view.setText("已发送");
        }

    }
    // 发送验证码
    public void sendCaptcha(String phone, String token, String captcha, final TextView view) {
        showLoading();
        HashMap<String,String> params=new HashMap<>();
        // The same event value is used by bindPhone.
        params.put("event","bindmobile");
        params.put("mobile",phone);
        params.put("captchacode",captcha);
        params.put("captchatoken",token);
        RequestHelper.bind(getLifecycleProvider(),apiService.sendCaptcha(params)).subscribe(new Observer<BaseBean<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean<Object> o) {
                hideLoading();
                Log.d("LoginActVM", JsonUtils.toJson(o));
                if(!CommonUtils.isEmpty(o)){
                    // Only code 1 counts as success. Any other code hides the loading indicator
                    // but shows no message and starts no countdown.
                    if(o.getCode()==1){
                        ToastUtils.show("验证码已发送");
                        startCountDown(view);

                    }
                }


            }

            @Override
            public void onError(Throwable e) {
                // Appending "" turns a null message into the text "null" instead of passing null
                // to the toast.
                ToastUtils.show(e.getMessage()+"");
                hideLoading();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    //绑定手机号,不需要密码
    public void bindPhone(String phone, String code) {
        showLoading();
        HashMap<String,String> params=new HashMap<>();
        params.put("captcha",code);
        params.put("mobile",phone);
        // Unlike sendCaptcha, no captcha token is sent; the SMS code goes under the key "captcha".
        params.put("event","bindmobile");
        RequestHelper.bind(getLifecycleProvider(),apiService.bindMobile(params)).subscribe(new Observer<BaseBean<UserDataBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean<UserDataBean> data) {
                hideLoading();
                // 响应中含有token,只记录状态码
                Log.d("LoginActVM", CommonUtils.isEmpty(data) ? "null" : "code=" + data.getCode());
                // Success needs all four checks: a non-empty body, code 1, data present and
                // userinfo present. If any of them fails, the server's message is shown instead.
                if(CommonUtils.isEmpty(data) || data.getCode()!=1 || data.getData()==null || data.getData().getUserinfo()==null){
                    ToastUtils.show(data.getMsg()+"");
                }else{
                    // This replaces the "loginOut" type that LoginActivity writes in initData.
                    AppHelper.getInstance().getStorage().setLoginType("phone");
                    UserInfoBean userinfo = data.getData().getUserinfo();
                    AppHelper.getInstance().getStorage().setTokenvv(userinfo.getTokenvv());
                    AppHelper.getInstance().getStorage().setToken(userinfo.getToken());
                    AppHelper.getInstance().getStorage().setUserInfo(userinfo);
                    ToastUtils.show("绑定成功");
                    // Called only on the success path, and it is the step that finishes the
                    // screen.
                    fetchUserInfo();
                }


            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show(e.getMessage()+"");
                hideLoading();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    public void fetchUserInfo() {
        // The params map stays empty, so the request sends no fields.
        HashMap<String,Object> params=new HashMap<>();
        RequestHelper.bind(getLifecycleProvider(),apiService.getUserInfo(params)).subscribe(new Observer<BaseBean<UserDataBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean<UserDataBean> data) {
                if(CommonUtils.isEmpty(data) || data.getCode()!=1 || data.getData()==null || CommonUtils.isEmpty(data.getData().getUserinfo())){
                    ToastUtils.show("数据异常");
                }else{
                    UserInfoBean userinfo = data.getData().getUserinfo();
                    AppHelper.getInstance().getStorage().setTokenvv(userinfo.getTokenvv());
                    AppHelper.getInstance().getStorage().setToken(userinfo.getToken());
                    AppHelper.getInstance().getStorage().setUserInfo(userinfo);
                    // finishActivity runs only here. A failed reload leaves the screen open, with
                    // the tokens from bindPhone already stored.
                    finishActivity();
                }


            }

            @Override
            public void onError(Throwable e) {
                // No hideLoading call is needed, because fetchUserInfo never calls showLoading.
                ToastUtils.show("数据异常");
            }

            @Override
            public void onComplete() {

            }
        });

    }

}
