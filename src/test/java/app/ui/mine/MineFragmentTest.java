package app.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.jalmebex.libcore.AppHelper;
import com.jalmebex.libcore.AppStorage;
import com.jalmebex.libcore.api.ApiService;
import com.jalmebex.libcore.bean.UserInfoBean;
import com.jalmebex.libcore.utils.RetrofitClient;
import com.jalmebex.server.BackendStub;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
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

    @Test
    public void clearingTheCacheTwiceFindsNothingTheSecondTime() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        try (FileOutputStream out = new FileOutputStream(new File(activity.getCacheDir(), "page.tmp"))) {
            out.write(new byte[2048]);
        }
        MineFragment fragment = new MineFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AppHelper.getInstance().getStorage().getUserInfo().getNickname(),
                fragment.binding.tvUserName.getText().toString());
        assertEquals("2.00K", fragment.cacheSize);

        fragment.binding.cpiCommon.performClick();
        assertEquals("已清理缓存：2.00K", ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.getCacheDir().listFiles().length);

        fragment.binding.cpiCommon.performClick();
        assertEquals("暂无缓存清理", ShadowToast.getTextOfLatestToast());
        assertTrue(fragment.cacheSize.isEmpty());
    }
}
