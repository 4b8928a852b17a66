/*
 * Builds a captcha dialog by hand from PopupViews rows: a title, the captcha text, an input, and
 * cancel and confirm buttons. Every show and every tap on the captcha text fetch a new captcha,
 * whose token replaces captchaToken. Confirming with a non-blank code dismisses the dialog and
 * passes the token, the code and the phone given at construction to the CityCallback. The token
 * field is the only state the fetch and the confirm handler share, so the callback gets the token
 * of whichever captcha answer arrived last.
 */
package com.jalmebex.widget;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalmebex.libcore.api.ApiService;
import com.jalmebex.libcore.bean.BaseBean;
import com.jalmebex.libcore.bean.CaptchaBean;
import com.jalmebex.libcore.callback.CityCallback;
import com.jalmebex.libcore.mvvm.LifecycleEventProvider;
import com.jalmebex.libcore.net.rx.RequestHelper;
import com.jalmebex.libcore.utils.RetrofitClient;
import com.jalmebex.libcore.utils.ToastUtils;

import java.util.HashMap;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Captcha before an SMS code is sent: shows the server's captcha (a tap loads another) and hands
 * on captcha token, typed code and phone.
 */
public class SmsCodeSender extends Dialog {
    private final AppCompatActivity activity;
    private final TextView captcha;
    /**
     * Overwritten by each successful fetch; until one arrives, the confirm handler passes this
     * initial value on.
     */
    private String captchaToken = "";

    public SmsCodeSender(AppCompatActivity activity, String phone, CityCallback callback) {
        super(activity);
        this.activity = activity;
        LinearLayout layout = PopupViews.column(activity);
        layout.addView(PopupViews.text(activity, "请输入验证码", 18));
        captcha = PopupViews.text(activity, "", 24);
        captcha.setOnClickListener(v -> loadCaptcha());
        layout.addView(captcha);
        EditText input = new EditText(activity);
        layout.addView(input);
        layout.addView(PopupViews.buttons(activity, "取消", "确定", v -> dismiss(), v -> {
            // Trimmed, so a code made only of spaces counts as empty; the dialog then stays open
            // and shows a toast.
            String code = input.getText().toString().trim();
            if (code.isEmpty()) {
                ToastUtils.show("请输入验证码");
                return;
            }
            // The dialog closes before the callback is told, so the callback runs with the dialog
            // already gone.
            dismiss();
            callback.onResult(captchaToken, code, phone);
        }));
        setContentView(layout);
    }

    @Override
    public void show() {
        // The dialog is shown first and the captcha fetched after it, so the captcha text fills in
        // when the answer arrives.
        super.show();
        loadCaptcha();
    }

    private void loadCaptcha() {
        // A new ApiService proxy is created for each fetch from RetrofitClient's Retrofit.
        ApiService api = RetrofitClient.getRetrofit().create(ApiService.class);
        RequestHelper.bind(new LifecycleEventProvider(activity), api.getCaptcha(new HashMap<>())).subscribe(new Observer<BaseBean<CaptchaBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean<CaptchaBean> bean) {
                // Only code 1 with data counts as success; the token and the shown text then come
                // from the same answer, so they match.
                if (bean.getCode() == 1 && bean.getData() != null) {
                    captchaToken = bean.getData().getCaptchatoken();
                    captcha.setText(bean.getData().getCaptcha());
                } else {
                    // String concatenation turns a null message into the text null instead of
                    // passing null on.
                    ToastUtils.show("" + bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request only shows its message; the previous captcha and token stay in
                // place.
                ToastUtils.show("" + e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
