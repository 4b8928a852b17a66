/*
 * Launches MainActivity through Robolectric with a guest already signed in against the BackendStub
 * rule, and drives the home fragment. The first test checks the start page and tab switching,
 * printing the texts on screen along the way. The second follows the more menu's first entry to
 * RandomPersonNumAct. The third feeds a picked contact back through the activity-result path.
 * visibleTexts collects the non-empty texts of visible views for the printed lines.
 */
package cq.fl.dxmn.mvvm.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cq.fl.dxmn.TestBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.home.HomeFragment;
import cq.fl.dxmn.mvvm.pldr.RandomPersonNumAct;
import cq.fl.dxmn.mvvm.pldr.TxlSelectActTest;
import app.ui.records.RecordsFragment;

/**
 * Starts the app as its launcher does, against the backend stand-in, and prints what the launcher
 * screen shows (the README's start command runs this class).
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    // signed in as a guest, as the login screen leaves it
    @Rule
    public final TestBackend backend = new TestBackend(true);

    @Test
    public void startsOnHomeAndTabShowsRecords() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs posted work so the pager and fragments have settled before they are read;
        // the start page is expected at index 0 in both the pager and the fragment list.
        ShadowLooper.idleMainLooper();
        assertEquals(0, activity.binding.pager.getCurrentItem());
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof HomeFragment);
        System.out.println("Launcher page: " + visibleTexts(activity.getSupportFragmentManager().getFragments().get(0).getView()));
        // The selected title is looked up in tabTitles at index currentTab.
        System.out.println("Tabs: " + visibleTexts(activity.binding.listView) + ", selected: " + activity.tabTitles.get(activity.currentTab));

        // Clicking the tab row at adapter position 1 should move the pager to page 1. The idle
        // that follows lets the page change and fragment transactions finish before the checks.
        activity.binding.listView.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, activity.binding.pager.getCurrentItem());
        // The manager can hold several fragments at once, so the check accepts any resumed
        // RecordsFragment rather than one at a fixed index.
        assertTrue(activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof RecordsFragment && f.isResumed()));
    }

    @Test
    public void moreMenuRandOpensRandomContacts() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // showMoreMenu builds the popup read next; the first child of its content view is the menu
        // entry under test.
        home.showMoreMenu();
        ViewGroup menu = (ViewGroup) home.moreMenuPopup.getContentView();
        menu.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        // The next recorded start must name RandomPersonNumAct as its component.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RandomPersonNumAct.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void pickedContactFillsTheHomeInputs() {
        // The provider is registered under ContactsContract.AUTHORITY before the activity starts,
        // so contact lookups get its fixed rows.
        Robolectric.buildContentProvider(TxlSelectActTest.Contacts.class).create(ContactsContract.AUTHORITY);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().getFragments().get(0);
        home.pickContact();
        // pickContact starts an activity for result. Its recorded intent is replayed with
        // RESULT_OK and a data URI, and the fragment resolves that URI through the provider. The
        // phone is expected exactly as the provider's first row stores it, spaces included.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://com.android.contacts/data/1")));
        assertEquals("138 0010 2345", home.binding.phoneInput.getText().toString());
        assertEquals("张三", home.binding.nameInput.getText().toString());
    }

    private static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        // A view that is not VISIBLE is skipped together with its whole subtree. Texts are
        // collected depth-first, a parent before its children, and empty texts are left out.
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
