package cq.fl.dxmn.mvvm.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalmebex.libcore.AppHelper;
import com.jalmebex.libcore.api.ApiService;
import com.jalmebex.libcore.bean.UserInfoBean;
import com.jalmebex.libcore.utils.RetrofitClient;
import com.jalmebex.server.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.home.HomeFragment;
import cq.fl.dxmn.mvvm.pldr.RandomPersonNumAct;
import app.ui.records.RecordsFragment;

/**
 * Starts the app as its launcher does, against the backend stand-in, and prints what the launcher
 * screen shows (the README's start command runs this class).
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private BackendStub server;

    @Before
    public void setUp() throws Exception {
        server = new BackendStub();
        server.start();
        AppHelper.getInstance().getStorage().putString("BASE_URL", "http://127.0.0.1:" + server.port() + "/");
        // signed in as a guest, as the login screen leaves it
        UserInfoBean user = RetrofitClient.getRetrofit().create(ApiService.class).guestLogin(new HashMap<>()).blockingFirst().getData().getUserinfo();
        AppHelper.getInstance().getStorage().setLoginType("youke");
        AppHelper.getInstance().getStorage().setToken(user.getToken());
        AppHelper.getInstance().getStorage().setUserInfo(user);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void startsOnHomeAndTabShowsRecords() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(0, activity.binding.pager.getCurrentItem());
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof HomeFragment);
        System.out.println("Launcher page: " + visibleTexts(activity.getSupportFragmentManager().getFragments().get(0).getView()));
        System.out.println("Tabs: " + visibleTexts(activity.binding.listView) + ", selected: " + activity.tabTitles.get(activity.currentTab));

        activity.binding.listView.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, activity.binding.pager.getCurrentItem());
        assertTrue(activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof RecordsFragment && f.isResumed()));
    }

    @Test
    public void moreMenuRandOpensRandomContacts() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().getFragments().get(0);
        home.showMoreMenu();
        ViewGroup menu = (ViewGroup) home.moreMenuPopup.getContentView();
        menu.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RandomPersonNumAct.class.getName(), started.getComponent().getClassName());
    }

    /** The phone's contacts: one picked contact. */
    public static class PickedContact extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[] {"13800138000", "张三"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void pickedContactFillsTheHomeInputs() {
        Robolectric.buildContentProvider(PickedContact.class).create(ContactsContract.AUTHORITY);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().getFragments().get(0);
        home.pickContact();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://com.android.contacts/data/1")));
        assertEquals("13800138000", home.binding.phoneInput.getText().toString());
        assertEquals("张三", home.binding.nameInput.getText().toString());
    }

    private static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
