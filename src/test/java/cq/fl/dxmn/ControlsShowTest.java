/*
 * Walks the view tree of every listed screen and fails on any shown clickable view with zero width
 * or height, any clickable ImageView without a drawable, or any clickable plain TextView without
 * text, and on any CustomSwitchItem whose title is empty. MainActivity is checked on each of its
 * three pages. The other screens get a records_id extra for one saved record, so screens that load
 * a record find one.
 */
package cq.fl.dxmn;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fl.login.mvvm.bindaccound.BindPhoneAct;
import com.fl.login.mvvm.userlogin.LoginActivity;
import com.jalmebex.libcore.bean.RecordsBean;
import com.jalmebex.libcore.db.RecordDao;
import com.jalmebex.widget.CustomSwitchItem;
import com.taltarex.mvvm.usersetting.UserSettingActivity;

import cq.fl.dxmn.mvvm.main.MainActivity;
import cq.fl.dxmn.mvvm.other.callset.CallSetAct;
import cq.fl.dxmn.mvvm.other.callset.CallSystemYLAct;
import cq.fl.dxmn.mvvm.other.callsystems.CallOPPOAct;
import cq.fl.dxmn.mvvm.other.callsystems.CallSXAct;
import cq.fl.dxmn.mvvm.other.callsystems.CallVIVOAct;
import cq.fl.dxmn.mvvm.other.callsystems.CallWXAct;
import cq.fl.dxmn.mvvm.pldr.RandomPersonNumAct;
import cq.fl.dxmn.mvvm.pldr.lxrcopy.LxrCopyAct;
import cq.fl.dxmn.mvvm.pldr.txlselect.TxlSelectAct;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * At the host's default screen size, every control that a screen's code clicks has a size and
 * shows its word or image, and every switch row its title.
 */
@RunWith(RobolectricTestRunner.class)
public class ControlsShowTest {
    @Rule
    public final TestBackend backend = new TestBackend(true);

    private static void assertControlsShow(Activity activity) {
        // Runs posted work first, so layout and loaded data are in place before sizes and texts
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        check(activity.getWindow().getDecorView(), activity.getClass().getSimpleName());
    }

    private static void check(View view, String screen) {
        // isShown is false when the view or any ancestor is hidden, so returning here skips the
        // whole hidden subtree.
        if (!view.isShown()) {
            return;
        }
        // Uses the resource entry name when the view has an id and the view's toString otherwise,
        // so a failure names the screen and the view.
        String name = screen + " " + (view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.toString());
        // Only views with a click listener are held to a size and a visible image or word.
        if (view.hasOnClickListeners()) {
            assertTrue(name + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
            if (view instanceof ImageView) {
                assertNotNull(name + " shows no image", ((ImageView) view).getDrawable());
            } else if (view instanceof TextView && !(view instanceof EditText) && !(view instanceof CompoundButton)) {
                assertTrue(name + " has no word", ((TextView) view).getText().length() > 0);
            }
        }
        // Applies to every shown switch row, clickable or not: child 0 is its title.
        if (view instanceof CustomSwitchItem) {
            assertTrue(name + " has no title", ((TextView) ((ViewGroup) view).getChildAt(0)).getText().length() > 0);
        }
        // Recurses into every child with the same screen name.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                check(((ViewGroup) view).getChildAt(i), screen);
            }
        }
    }

    @Test
    public void everyScreensControlsShowAtATappableSize() {
        // save returns the new record's id, which is passed as the records_id extra below.
        String record = RecordDao.save(new RecordsBean("张三", "", "13800102345", "1", "0", "0", "20", "默认卡",
                "0", "", "0", "1", "1", "" + System.currentTimeMillis(), "广东深圳", "移动"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int tab = 0; tab < 3; tab++) {
            // Each of the three pages is selected in turn and checked.
            main.binding.pager.setCurrentItem(tab);
            assertControlsShow(main);
        }
        for (Class<? extends Activity> screen : Arrays.asList(LoginActivity.class, BindPhoneAct.class,
                UserSettingActivity.class, CallOPPOAct.class, CallVIVOAct.class, CallWXAct.class, CallSXAct.class,
                CallSetAct.class, CallSystemYLAct.class, RandomPersonNumAct.class, LxrCopyAct.class, TxlSelectAct.class)) {
            // Every screen gets the same extra; screens that do not read records_id are
            // unaffected.
            assertControlsShow(Robolectric.buildActivity(screen, new Intent().putExtra("records_id", record)).setup().get());
        }
    }
}
