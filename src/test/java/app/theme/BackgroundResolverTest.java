/*
 * Checks that BackgroundResolver.setBackgroundByBrand picks a drawable from a brand key and a
 * screen-size string, and falls back when the size has no match. The view's shadow background
 * reports which resource id it was created from.
 */
package app.theme;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.R;

@RunWith(RobolectricTestRunner.class)
public class BackgroundResolverTest {

    @Test
    public void sizePicksTheBackgroundAndAnUnknownSizeFallsBack() {
        Context context = RuntimeEnvironment.getApplication();
        View view = new View(context);

        // For this key, the size "2400*1176" maps to background_xiaomi_3.
        BackgroundResolver.setBackgroundByBrand("xiaomi", "2400*1176", view, context);
        assertEquals(R.drawable.background_xiaomi_3, shadowOf(view.getBackground()).getCreatedFromResId());

        // The size "720*1600" has no entry for this key, so the resolver falls back to
        // wx_prize_bg_1.
        BackgroundResolver.setBackgroundByBrand("wx", "720*1600", view, context);
        assertEquals(R.drawable.wx_prize_bg_1, shadowOf(view.getBackground()).getCreatedFromResId());
    }
}
