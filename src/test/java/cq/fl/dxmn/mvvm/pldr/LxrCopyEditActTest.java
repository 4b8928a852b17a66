/*
 * Tests LxrCopyEditAct, which shows each entry stored under jsonTxlCopy as a row in
 * subTitleBar_other with an et_phone field. Before each test two entries are stored. One test
 * edits a phone and saves with subTitleBar_subtitle. The other blanks a phone and checks that the
 * change is refused.
 */
package cq.fl.dxmn.mvvm.pldr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.gson.reflect.TypeToken;
import com.jalmebex.libcore.AppHelper;
import com.jalmebex.libcore.bean.TagTxlBean;
import com.jalmebex.libcore.utils.JsonUtils;

import app.R;
import cq.fl.dxmn.mvvm.pldr.lxrcopy.LxrCopyAct;
import cq.fl.dxmn.mvvm.pldr.lxrcopy.lxrcopyedit.LxrCopyEditAct;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LxrCopyEditActTest {

    @Before
    public void storeParsedList() {
        // Stored in @Before, so the list is in place before either screen is created.
        AppHelper.getInstance().getStorage().putString("jsonTxlCopy", JsonUtils.toJson(Arrays.asList(
                new TagTxlBean("1", "张三", "13800102345", ""),
                new TagTxlBean("2", "李四", "13021001234", ""))));
    }

    private static EditText phoneOfRow(LxrCopyEditAct activity, int row) {
        // The row index is the child position in subTitleBar_other, which matches the entry's
        // position in the stored list.
        return activity.binding.subTitleBar_other.getChildAt(row).findViewById(R.id.et_phone);
    }

    @Test
    public void editedPhoneIsSavedAndBothScreensClose() {
        // The copy screen is opened first so the test can check that saving on the edit screen
        // finishes it as well.
        LxrCopyAct copy = Robolectric.buildActivity(LxrCopyAct.class).setup().get();
        LxrCopyEditAct activity = Robolectric.buildActivity(LxrCopyEditAct.class).setup().get();
        assertEquals(2, activity.binding.subTitleBar_other.getChildCount());

        phoneOfRow(activity, 1).setText("13900001111");
        activity.binding.subTitleBar_subtitle.performClick();

        List<TagTxlBean> stored = JsonUtils.fromJson(AppHelper.getInstance().getStorage().getString("jsonTxlCopy"),
                new TypeToken<List<TagTxlBean>>() {
                }.getType());
        // Only the edited row changes; the untouched row keeps its stored phone.
        assertEquals("13800102345", stored.get(0).getPhone());
        assertEquals("13900001111", stored.get(1).getPhone());
        assertTrue(activity.isFinishing());
        assertTrue(copy.isFinishing());
    }

    @Test
    public void blankPhoneIsRefusedWithItsToast() {
        LxrCopyEditAct activity = Robolectric.buildActivity(LxrCopyEditAct.class).setup().get();

        // A single space is enough: the blank check runs as the text changes, with no save click,
        // and the previous phone is put back in both the field and viewModel.contacts. The toast
        // numbers rows from 1, so row 0 appears as item 1.
        phoneOfRow(activity, 0).setText(" ");

        assertEquals("第1项，联系人电话不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals("13800102345", phoneOfRow(activity, 0).getText().toString());
        assertEquals("13800102345", activity.viewModel.contacts.get(0).getPhone());
    }
}
