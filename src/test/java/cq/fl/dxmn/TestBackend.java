/*
 * JUnit rule that starts a BackendStub before each test, stores a BASE_URL pointing at its port,
 * signs in as a guest when asked, and stops the server afterwards. The static helpers are used by
 * the tests directly. signInAsGuest makes a guest login through RetrofitClient and stores the
 * result. waitFor pumps the Robolectric main looper until a condition holds. find searches a view
 * tree depth-first.
 */
package cq.fl.dxmn;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalmebex.libcore.AppHelper;
import com.jalmebex.libcore.AppStorage;
import com.jalmebex.libcore.api.ApiService;
import com.jalmebex.libcore.bean.UserInfoBean;
import com.jalmebex.libcore.utils.RetrofitClient;
import com.jalmebex.server.BackendStub;

import java.util.HashMap;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;

/** Runs the backend stand-in for one test and points the app at it (signed in as a guest if asked). */
public class TestBackend extends ExternalResource {
    /**
     * Public so tests can reach the running server; it is assigned only in before().
     */
    public BackendStub server;
    /**
     * Fixed per rule instance: true makes every test in the class start signed in.
     */
    private final boolean guest;

    public TestBackend(boolean guest) {
        this.guest = guest;
    }

    @Override
    protected void before() throws Exception {
        // start() runs before port() is read, so the stored URL carries the port of the started
        // server.
        server = new BackendStub();
        server.start();
        AppHelper.getInstance().getStorage().putString("BASE_URL", "http://127.0.0.1:" + server.port());
        // Sign-in runs only after BASE_URL is stored, so the URL is already in place when the
        // login request is made.
        if (guest) {
            signInAsGuest();
        }
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Signs in as a guest through the server and stores it as the login screen does. */
    public static UserInfoBean signInAsGuest() {
        AppStorage storage = AppHelper.getInstance().getStorage();
        // blockingFirst waits for the first emitted response, so this returns only once the server
        // has answered; the request body is an empty map.
        UserInfoBean user = RetrofitClient.getRetrofit().create(ApiService.class).guestLogin(new HashMap<>()).blockingFirst().getData().getUserinfo();
        // Login type, token and user info are all written before returning, so a screen opened
        // next finds a complete signed-in state.
        storage.setLoginType("youke");
        storage.setToken(user.getToken());
        storage.setUserInfo(user);
        return user;
    }

    /**
     * Polls at most 200 times with 25 ms sleeps, about 5 seconds, idling the main looper each
     * round so posted callbacks run. The final assertTrue fails the test if the condition never
     * became true.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The first view of the type (with the text, if given) in the tree. */
    public static View find(View view, String text, Class<?> type) {
        // The TextView cast runs only when text is non-null, so a text match expects the requested
        // type to be a TextView. With text null, any instance of type matches. A matching parent
        // is returned before any of its children are searched.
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
}
