/*
 * Writes a 2048-byte file into the cache directory, attaches MineFragment to a plain activity, and
 * checks that it shows the stored nickname and a cache size of "2.00K". Clicking the clear-cache
 * item twice then shows the shared state at work: the first click deletes the file and reports the
 * size held in cacheSize, and the second finds nothing and leaves cacheSize empty.
 */
package app.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.jalmebex.libcore.AppHelper;

import cq.fl.dxmn.TestBackend;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    @Rule
    public final TestBackend backend = new TestBackend(true);

    @Test
    public void clearingTheCacheTwiceFindsNothingTheSecondTime() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        try (FileOutputStream out = new FileOutputStream(new File(activity.getCacheDir(), "page.tmp"))) {
            // 2048 bytes is 2048 / 1024 = 2 K, shown below as "2.00K".
            out.write(new byte[2048]);
        }
        MineFragment fragment = new MineFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Runs work the fragment posted while attaching, so the name and cache size are filled
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AppHelper.getInstance().getStorage().getUserInfo().getNickname(),
                fragment.binding.tvUserName.getText().toString());
        assertEquals("2.00K", fragment.cacheSize);

        fragment.binding.cpiCommon.performClick();
        assertEquals("已清理缓存：2.00K", ShadowToast.getTextOfLatestToast());
        // The whole cache directory is emptied, not only the size figure.
        assertEquals(0, activity.getCacheDir().listFiles().length);

        fragment.binding.cpiCommon.performClick();
        // The second click finds no cache: it shows the empty-cache toast and clears the stored
        // size.
        assertEquals("暂无缓存清理", ShadowToast.getTextOfLatestToast());
        assertTrue(fragment.cacheSize.isEmpty());
    }
}
