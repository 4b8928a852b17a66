/*
 * Opens BindPhoneAct for a stored user and binds a phone through the SMS flow: it asks for a code,
 * passes the captcha dialog, reads the code the local server recorded, then binds. A successful
 * bind finishes the activity and leaves the login type "phone" and the phone as bind_info in
 * storage.
 */
package com.fl.login;

import static cq.fl.dxmn.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fl.login.mvvm.bindaccound.BindPhoneAct;
import com.jalmebex.libcore.AppHelper;

import cq.fl.dxmn.TestBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindPhoneActTest {
    private static final String PHONE = "13800102345";
    @Rule
    public final TestBackend backend = new TestBackend(true);

    @Test
    public void guestBindsPhoneWithSmsCodeAndUserInfoIsRefreshed() throws Exception {
        BindPhoneAct activity = Robolectric.buildActivity(BindPhoneAct.class).setup().get();
        activity.binding.etPhone.setText(PHONE);
        activity.binding.tvGetCode.performClick();

        // the captcha dialog: type the code it shows, then confirm
        ViewGroup dialog = (ViewGroup) ((ViewGroup) activity.smsSender.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        TextView captcha = (TextView) dialog.getChildAt(1);
        // The captcha text is filled in later, so it is polled before being copied.
        waitFor(() -> captcha.getText().length() > 0);
        ((EditText) dialog.getChildAt(2)).setText(captcha.getText());
        ViewGroup buttons = (ViewGroup) dialog.getChildAt(3);
        buttons.getChildAt(buttons.getChildCount() - 1).performClick();
        // The server records the code it sends for a phone; polling it confirms the code request
        // went through.
        waitFor(() -> backend.server.lastSmsCode(PHONE) != null);

        activity.binding.etCode.setText(backend.server.lastSmsCode(PHONE));
        activity.binding.tvBind.performClick();
        // The activity finishes only after the bind succeeds, so the storage checks run after
        // that.
        waitFor(activity::isFinishing);
        assertEquals("phone", AppHelper.getInstance().getStorage().getLoginType());
        assertEquals(PHONE, AppHelper.getInstance().getStorage().getUserInfo().getBind_info());
    }
}
