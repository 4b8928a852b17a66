package com.fl.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fl.login.mvvm.bindaccound.BindPhoneAct;
import com.jalmebex.libcore.AppHelper;
import com.jalmebex.libcore.AppStorage;
import com.jalmebex.libcore.api.ApiService;
import com.jalmebex.libcore.utils.RetrofitClient;
import com.jalmebex.server.BackendStub;

import java.util.HashMap;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindPhoneActTest {
    private static final String PHONE = "13800102345";
    private BackendStub server;

    @Before
    public void setUp() throws Exception {
        server = new BackendStub();
        server.start();
        AppStorage storage = AppHelper.getInstance().getStorage();
        storage.putString("BASE_URL", "http://127.0.0.1:" + server.port() + "/");
        ApiService api = RetrofitClient.getRetrofit().create(ApiService.class);
        storage.setToken(api.guestLogin(new HashMap<>()).blockingFirst().getData().getUserinfo().getToken());
        storage.setLoginType("youke");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void guestBindsPhoneWithSmsCodeAndUserInfoIsRefreshed() throws Exception {
        BindPhoneAct activity = Robolectric.buildActivity(BindPhoneAct.class).setup().get();
        activity.binding.etPhone.setText(PHONE);
        activity.binding.tvGetCode.performClick();

        // the captcha dialog: type the code it shows, then confirm
        ViewGroup dialog = (ViewGroup) ((ViewGroup) activity.smsSender.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        TextView captcha = (TextView) dialog.getChildAt(1);
        waitFor(() -> captcha.getText().length() > 0);
        ((EditText) dialog.getChildAt(2)).setText(captcha.getText());
        ViewGroup buttons = (ViewGroup) dialog.getChildAt(3);
        buttons.getChildAt(buttons.getChildCount() - 1).performClick();
        waitFor(() -> server.lastSmsCode(PHONE) != null);

        activity.binding.etCode.setText(server.lastSmsCode(PHONE));
        activity.binding.tvBind.performClick();
        waitFor(activity::isFinishing);
        assertEquals("phone", AppHelper.getInstance().getStorage().getLoginType());
        assertEquals(PHONE, AppHelper.getInstance().getStorage().getUserInfo().getBind_info());
    }
}
