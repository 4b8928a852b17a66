/*
 * Opens CallSystemSetAct with a CALL_SYSTEM value already stored, taps the row at position 4, and
 * presses the toolbar's right text. It then checks that storage holds that row's key and that the
 * screen is finishing.
 */
package cq.fl.dxmn.mvvm.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jalmebex.libcore.AppHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cq.fl.dxmn.mvvm.other.callset.CallSystemSetAct;

@RunWith(RobolectricTestRunner.class)
public class CallSystemSetTest {

    @Test
    public void pickedBrandIsStoredOnSave() {
        // A different starting value is stored, so the final assertion can only pass if saving
        // wrote the newly picked row.
        AppHelper.getInstance().getStorage().putString("CALL_SYSTEM", "oppo");
        CallSystemSetAct screen = Robolectric.buildActivity(CallSystemSetAct.class).setup().get();
        // Idling lets the list lay out, so findViewHolderForAdapterPosition(4) has a holder to
        // return.
        shadowOf(Looper.getMainLooper()).idle();

        // Position 4 is "微信通话界面".
        screen.binding.listView.findViewHolderForAdapterPosition(4).itemView.performClick();
        screen.binding.toolbar.rightText.performClick();

        assertEquals("wx", AppHelper.getInstance().getStorage().getString("CALL_SYSTEM"));
        assertTrue(screen.isFinishing());
    }
}
