/*
 * Tests LxrCopyAct, which parses pasted contact text into TagTxlBean entries and stores them as
 * JSON under jsonTxlCopy. The first test covers a blank paste, mixed separators and an entry it
 * cannot parse. The second starts from an already stored list and checks how names are rebuilt
 * when it is imported again.
 */
package cq.fl.dxmn.mvvm.pldr;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.reflect.TypeToken;
import com.jalmebex.libcore.AppHelper;
import com.jalmebex.libcore.bean.TagTxlBean;
import com.jalmebex.libcore.utils.JsonUtils;

import cq.fl.dxmn.mvvm.pldr.lxrcopy.LxrCopyAct;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LxrCopyActTest {

    @Test
    public void pastedLinesAreParsedAndStored() {
        LxrCopyAct activity = Robolectric.buildActivity(LxrCopyAct.class).setup().get();
        // Opening the screen alone sets jsonTxlType to copy.
        assertEquals("copy", AppHelper.getInstance().getStorage().getString("jsonTxlType"));

        // Content made only of spaces counts as empty and gets the prompt toast.
        activity.binding.etContent.setText("   ");
        activity.binding.tvImport.performClick();
        assertEquals("请复制粘贴或编辑导入联系人", ShadowToast.getTextOfLatestToast());

        // Worked case: the text splits into three entries at the newline and the full-width
        // semicolon. The first two each have a name and an 11-digit phone; the doubled space in
        // the second is tolerated. The third has only a name, so two entries are stored and the
        // toast counts one unrecognised item.
        activity.binding.etContent.setText("张三 13800102345\n李四  13021001234；王五");
        // Two seconds of looper time pass before the next click; the same pause separates clicks
        // elsewhere in these tests.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.binding.tvImport.performClick();

        List<TagTxlBean> stored = JsonUtils.fromJson(AppHelper.getInstance().getStorage().getString("jsonTxlCopy"),
                new TypeToken<List<TagTxlBean>>() {
                }.getType());
        assertEquals(2, stored.size());
        assertEquals("张三", stored.get(0).getName());
        assertEquals("13800102345", stored.get(0).getPhone());
        assertEquals("李四", stored.get(1).getName());
        assertEquals("13021001234", stored.get(1).getPhone());
        assertEquals("联系人录入格式有1项，无法识别", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savedNamesWithSpacesOrNoneImportAgainWithTheirPhones() {
        // names the edit screen lets a user store
        AppHelper.getInstance().getStorage().putString("jsonTxlCopy", JsonUtils.toJson(Arrays.asList(
                new TagTxlBean("1", "Mary Ann", "13800102345", ""),
                new TagTxlBean("2", "", "13021001234", ""))));
        LxrCopyAct activity = Robolectric.buildActivity(LxrCopyAct.class).setup().get();
        // The stored list is put in place before the screen is built, and the looper is advanced
        // before the import click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        activity.binding.tvImport.performClick();

        List<TagTxlBean> stored = JsonUtils.fromJson(AppHelper.getInstance().getStorage().getString("jsonTxlCopy"),
                new TypeToken<List<TagTxlBean>>() {
                }.getType());
        // Worked case: Mary Ann comes back as MaryAnn with its space removed, and the empty name
        // is replaced by its phone number, so both entries keep their phones.
        assertEquals(2, stored.size());
        assertEquals("MaryAnn", stored.get(0).getName());
        assertEquals("13800102345", stored.get(0).getPhone());
        assertEquals("13021001234", stored.get(1).getName());
        assertEquals("13021001234", stored.get(1).getPhone());
    }
}
