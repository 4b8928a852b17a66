package com.fl.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jalmebex.libcore.AppHelper;
import com.jalmebex.libcore.AppStorage;
import com.jalmebex.libcore.api.ApiService;
import com.jalmebex.libcore.bean.UserInfoBean;
import com.jalmebex.libcore.utils.RetrofitClient;
import com.jalmebex.server.BackendStub;
import com.taltarex.mvvm.usersetting.UserSettingActivity;

import java.util.HashMap;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserSettingActivityTest {
    private BackendStub server;

    @Before
    public void setUp() throws Exception {
        server = new BackendStub();
        server.start();
        AppStorage storage = AppHelper.getInstance().getStorage();
        storage.putString("BASE_URL", "http://127.0.0.1:" + server.port() + "/");
        ApiService api = RetrofitClient.getRetrofit().create(ApiService.class);
        UserInfoBean user = api.guestLogin(new HashMap<>()).blockingFirst().getData().getUserinfo();
        storage.setToken(user.getToken());
        storage.setLoginType("youke");
        storage.setUserInfo(user);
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

    private static View find(View view, String text, Class<?> type) {
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void changedNicknameIsShown() throws Exception {
        UserSettingActivity activity = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        assertEquals(AppHelper.getInstance().getStorage().getUserInfo().getNickname(),
                activity.binding.itemNickname.tvValue.getText().toString());

        activity.binding.itemNickname.layoutItem.performClick();
        View dialog = activity.inputDialog.getContentView();
        ((EditText) find(dialog, null, EditText.class)).setText("小明");
        find(dialog, "确定", TextView.class).performClick();

        waitFor(() -> "小明".equals(activity.binding.itemNickname.tvValue.getText().toString()));
        assertEquals("小明", AppHelper.getInstance().getStorage().getUserInfo().getNickname());
    }
}
