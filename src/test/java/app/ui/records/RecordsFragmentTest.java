/*
 * Saves one record with RecordDao, attaches RecordsFragment to a plain activity and checks that
 * the adapter holds it and that the laid-out list shows its phone. A second record saved later
 * reaches the list only after the "FragmentRecords" event is sent and the main looper runs its
 * delayed work, which is how other screens ask this one to reload.
 */
package app.ui.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalmebex.libcore.bean.RecordsBean;
import com.jalmebex.libcore.db.RecordDao;
import com.jalmebex.libcore.utils.CommonUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.R;

@RunWith(RobolectricTestRunner.class)
public class RecordsFragmentTest {

    /** A record as the home screen saves it (switch options stored inverted). */
    private static RecordsBean record(String name, String phone) {
        // The fields are passed by position; the last one is the current time in milliseconds as a
        // string, the form that getRecords_time is parsed from elsewhere.
        return new RecordsBean(name, "", phone, "1", "1", "0", "30", "卡1", "0", "", "1", "0", "1",
                "" + System.currentTimeMillis());
    }

    @Test
    public void savedRecordsAreListedAndReloadedOnEvent() {
        // Saved before the fragment attaches, so the first load finds it.
        RecordDao.save(record("张三", "13800102345"));
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecordsFragment fragment = new RecordsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, fragment.recordsAdapter.getData().size());
        // Row 0 is the header; row 1 shows the record.
        fragment.binding.recyclerView.measure(1080, 1920);
        fragment.binding.recyclerView.layout(0, 0, 1080, 1920);
        TextView phone = fragment.binding.recyclerView.getChildAt(1).findViewById(R.id.tv_records_phone);
        assertEquals("13800102345", phone.getText().toString());
        // the list starts at its top, so a pull reaches the refresh
        assertFalse(fragment.binding.recyclerView.canScrollVertically(-1));

        RecordDao.save(record("李四", "13900102345"));
        // Sends the reload event under the name the fragment listens for.
        CommonUtils.sendEvent("FragmentRecords", "FragmentRecords");
        // Advances the main looper clock by 1500 ms, so a delayed reload runs; the adapter then
        // holds both records.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(2, fragment.recordsAdapter.getData().size());
    }
}
