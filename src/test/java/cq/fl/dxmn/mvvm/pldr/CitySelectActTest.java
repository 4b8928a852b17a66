/*
 * Opens CitySelectAct and checks that its city list is sorted by pinyin. It then searches for one
 * city, taps that row and confirms with the title bar's right text. Finally it reads the result
 * the activity set: code 200, with the name under the city extra.
 */
package cq.fl.dxmn.mvvm.pldr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cq.fl.dxmn.mvvm.pldr.cityselect.CitySelectAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class CitySelectActTest {

    @Test
    public void searchedAndTappedCityIsReturnedWithResult200() {
        CitySelectAct activity = Robolectric.buildActivity(CitySelectAct.class).setup().get();
        // pinyin order, not the order of the city data
        for (int i = 1; i < activity.cities.size(); i++) {
            assertTrue(activity.cities.get(i - 1).getPinyin().compareTo(activity.cities.get(i).getPinyin()) <= 0);
        }
        // The first and last names fix both ends of that order.
        assertEquals("北京", activity.cities.get(0).getName());
        assertEquals("郑州", activity.cities.get(activity.cities.size() - 1).getName());

        activity.binding.titleBar.etSearch.setText("广州");
        // onEditorAction with IME_ACTION_SEARCH starts the search as the keyboard's search key
        // would; idling lets the filtered list lay out.
        activity.binding.titleBar.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.binding.recyclerView;
        // Only laid-out children are scanned, each row is cast to a TextView, and every row whose
        // text matches exactly is clicked.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = (TextView) list.getChildAt(i);
            if ("广州".equals(row.getText().toString())) {
                row.performClick();
            }
        }
        activity.binding.titleBar.tvRight.performClick();

        ShadowActivity shadow = shadowOf(activity);
        // RandomPersonNumActTest replays this same code 200 and city extra as the picker's answer.
        assertEquals(200, shadow.getResultCode());
        assertEquals("广州", shadow.getResultIntent().getStringExtra("city"));
    }
}
