/*
 * Drives RandomPersonNumAct with a BackendStub rule and no sign-in. One test checks the count
 * limit, takes a city from a CitySelectAct result, generates five contacts, edits one phone and
 * saves the list under jsonTxlRandom. The other checks that the back icon finishes the screen.
 */
package cq.fl.dxmn.mvvm.pldr;

import static cq.fl.dxmn.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.reflect.TypeToken;
import com.jalmebex.libcore.AppHelper;
import com.jalmebex.libcore.bean.TagTxlBean;
import com.jalmebex.libcore.utils.JsonUtils;

import app.R;
import cq.fl.dxmn.TestBackend;
import cq.fl.dxmn.mvvm.pldr.cityselect.CitySelectAct;

import java.time.Duration;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RandomPersonNumActTest {
    @Rule
    public final TestBackend backend = new TestBackend(false);

    @Test
    public void contactsAreGeneratedShownEditedAndSaved() throws Exception {
        RandomPersonNumAct activity = Robolectric.buildActivity(RandomPersonNumAct.class).setup().get();
        // Opening the screen sets jsonTxlType to random; LxrCopyAct sets the same key to copy.
        assertEquals("random", AppHelper.getInstance().getStorage().getString("jsonTxlType"));

        // 0 is below the allowed range of 1 to 100, so it gets the limit toast.
        activity.binding.etNum.setText("0");
        activity.binding.tvGenerate.performClick();
        assertEquals("随机生成人数限定1~100个", ShadowToast.getTextOfLatestToast());
        // a count too long for an int gets the same toast
        ShadowToast.reset();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.binding.etNum.setText("99999999999");
        activity.binding.tvGenerate.performClick();
        assertEquals("随机生成人数限定1~100个", ShadowToast.getTextOfLatestToast());

        // the city picker (CitySelectActTest) answers with result 200
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.binding.ivCitySwitch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker is started for result, and the replayed code 200 with the city extra is the
        // answer CitySelectAct gives.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CitySelectAct.class.getName(), picker.getComponent().getClassName());
        shadowOf(activity).receiveResult(picker, 200, new Intent().putExtra("city", "广州"));

        activity.binding.etNum.setText("5");
        activity.binding.tvGenerate.performClick();
        // Rows arrive asynchronously, so waitFor polls until at least five exist; the assertEquals
        // after it rules out extra rows.
        waitFor(() -> activity.binding.llContacts.getChildCount() >= 5);
        assertEquals(5, activity.binding.llContacts.getChildCount());
        EditText phone = activity.binding.llContacts.getChildAt(2).findViewById(R.id.et_phone);
        // Every generated phone must be 11 digits starting with 1.
        assertTrue(phone.getText().toString().matches("1\\d{10}"));

        phone.setText("13900001111");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.binding.tvSave.performClick();

        List<TagTxlBean> saved = JsonUtils.fromJson(AppHelper.getInstance().getStorage().getString("jsonTxlRandom"),
                new TypeToken<List<TagTxlBean>>() {
                }.getType());
        assertEquals(5, saved.size());
        // Saved entries carry tags counted from 1, so the row at index 2 has tag 3. The edited
        // phone and the picked city are saved with it.
        assertEquals("3", saved.get(2).getTag());
        assertEquals("13900001111", saved.get(2).getPhone());
        assertEquals("广州", saved.get(2).getCity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backIconLeavesTheScreen() {
        RandomPersonNumAct activity = Robolectric.buildActivity(RandomPersonNumAct.class).setup().get();

        activity.binding.ivBack.performClick();

        assertTrue(activity.isFinishing());
    }
}
