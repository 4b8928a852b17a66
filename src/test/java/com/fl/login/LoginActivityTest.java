/*
 * Exercises LoginActivity against the local server: guest login after the phone-state permission,
 * SMS login with a wrong and then the right code, and the checks made before any request. setUp
 * builds a fresh activity for each test, and the tests read the token and login type from the
 * shared AppStorage. assertMainOpened resolves the /app/main route through ARouter and polls
 * started activities until one with a component appears, since the main screen is started off the
 * test thread.
 */
package com.fl.login;

import static cq.fl.dxmn.TestBackend.find;
import static cq.fl.dxmn.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fl.login.mvvm.userlogin.LoginActivity;
import com.jalmebex.libcore.AppHelper;
import com.jalmebex.libcore.AppStorage;

import cq.fl.dxmn.TestBackend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private static final String PHONE = "13800102345";
    @Rule
    public final TestBackend backend = new TestBackend(false);
    private AppStorage storage;
    private LoginActivity activity;

    @Before
    public void setUp() {
        storage = AppHelper.getInstance().getStorage();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** The intent ARouter started must be the one of the route /app/main. */
    private void assertMainOpened() throws InterruptedException {
        // completion fills the postcard's destination, so the class behind the route can be
        // compared by name.
        Postcard main = ARouter.getInstance().build("/app/main");
        LogisticsCenter.completion(main);
        ShadowApplication app = shadowOf((Application) RuntimeEnvironment.getApplication());
        // A one-element array, because the lambda below cannot assign a local variable.
        Intent[] started = new Intent[1];
        // ARouter runs its interceptors on its own thread before it starts the screen; the system's
        // permission screen (no component) was started before.
        waitFor(() -> {
            // getNextStartedActivity removes each intent it returns, so every poll moves on, and
            // intents without a component are skipped.
            Intent next = app.getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                started[0] = next;
            }
            return started[0] != null;
        });
        assertEquals(main.getDestination().getName(), started[0].getComponent().getClassName());
    }

    @Test
    public void guestLoginAsksPhoneStateStoresTokenAndOpensMain() throws Exception {
        // The agreement tick is required before any login; loginNeedsAgreementAndAFourDigitCode
        // covers its absence.
        activity.binding.ivAgree.performClick();
        activity.binding.tvPhoneLogin.performClick();
        assertEquals("请开启设备信息权限，拒绝可能会导致数据错误", ShadowToast.getTextOfLatestToast());

        // Robolectric only records the request, so the test grants the permission on the shadow
        // and hands the result back to the activity itself.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_PHONE_STATE, request.requestedPermissions[0]);
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});

        waitFor(() -> !storage.getToken().isEmpty());
        assertEquals("youke", storage.getLoginType());
        // Guest login also stores a positive SYS_CARD_NUM.
        assertTrue(storage.getInt("SYS_CARD_NUM", 0) > 0);
        assertMainOpened();
    }

    @Test
    public void smsCodeLoginFailsWithWrongCodeAndStoresTokenWithRightOne() throws Exception {
        activity.binding.ivAgree.performClick();
        activity.binding.etPhone.setText(PHONE);
        activity.binding.tvGetCode.performClick();

        View dialog = activity.smsSender.getWindow().getDecorView();
        // The captcha text is child 1 of the same parent as the dialog's EditText.
        TextView captcha = (TextView) ((ViewGroup) find(dialog, null, EditText.class).getParent()).getChildAt(1);
        waitFor(() -> captcha.getText().length() > 0);
        ((EditText) find(dialog, null, EditText.class)).setText(captcha.getText());
        find(dialog, "确定", TextView.class).performClick();
        waitFor(() -> backend.server.lastSmsCode(PHONE) != null);
        String code = backend.server.lastSmsCode(PHONE);

        // Picks a code that surely differs from the real one: if the server sent "1234" the test
        // types "4321", otherwise "1234". Both have four digits, so the request reaches the server
        // instead of failing the length check.
        activity.binding.etCode.setText(code.equals("1234") ? "4321" : "1234");
        activity.binding.tvLogin.performClick();
        waitFor(() -> "验证码不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(storage.getToken().isEmpty());
        // a failed login stays on this screen
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity());

        activity.binding.etCode.setText(code);
        activity.binding.tvLogin.performClick();
        // The right code yields a token and the login type "phone".
        waitFor(() -> !storage.getToken().isEmpty());
        assertEquals("phone", storage.getLoginType());
    }

    @Test
    public void loginNeedsAgreementAndAFourDigitCode() {
        // Without the agreement tick, the click stops with the agreement toast.
        activity.binding.tvLogin.performClick();
        assertEquals("请勾选同意服务协议和隐私政策", ShadowToast.getTextOfLatestToast());

        activity.binding.ivAgree.performClick();
        activity.binding.etPhone.setText(PHONE);
        // A three-digit code is rejected on the screen with a toast.
        activity.binding.etCode.setText("123");
        activity.binding.tvLogin.performClick();
        assertEquals("短信验证码错误", ShadowToast.getTextOfLatestToast());

        // The last button's toast is checked with the agreement already ticked.
        activity.binding.ivWechatLogin.performClick();
        assertEquals("您的设备未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }
}
