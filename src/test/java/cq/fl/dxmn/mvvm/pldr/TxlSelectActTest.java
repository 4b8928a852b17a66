/*
 * Tests TxlSelectAct, which reads phone contacts through a ContentProvider, lists them in pinyin
 * order, lets the user check entries, and saves the checked ones as JSON under jsonTxlPhone.
 * Contacts answers every query with four fixed rows. open waits until the screen's adapter is set.
 * The test covers saving, the selection being restored on a second open, and select-all.
 */
package cq.fl.dxmn.mvvm.pldr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;

import com.google.gson.reflect.TypeToken;
import com.jalmebex.libcore.AppHelper;
import com.jalmebex.libcore.utils.JsonUtils;

import app.bean.ContactBean;
import cq.fl.dxmn.mvvm.pldr.txlselect.TxlSelectAct;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TxlSelectActTest {

    /** The phone's contacts: four numbers, one without a name. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Values are given by position, so the projection's first column receives the name and
            // its second the number. MatrixCursor.addRow throws if the projection has a different
            // number of columns. The uri, selection, args and sort order are ignored.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"张三", "138 0010 2345"});
            cursor.addRow(new Object[]{"李四", "130-2100-1234"});
            cursor.addRow(new Object[]{"Amy", "18975501234"});
            // The row with no name tests how an empty name is sorted, counted and saved.
            cursor.addRow(new Object[]{"", "13900001111"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static TxlSelectAct open() throws InterruptedException {
        TxlSelectAct activity = Robolectric.buildActivity(TxlSelectAct.class).setup().get();
        // Polls up to 200 times, 25 ms apart (about 5 s), until the adapter is set, idling the
        // main looper each round so posted loading results are delivered. A final idle lets the
        // list lay out.
        for (int i = 0; i < 200 && activity.adapter == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void checkedContactIsSavedAndCheckedAgainOnReturn() throws Exception {
        // Registered under the contacts authority before the screen opens, so its contact query
        // reaches Contacts.
        Robolectric.buildContentProvider(Contacts.class).create(ContactsContract.AUTHORITY);
        TxlSelectAct activity = open();
        // pinyin order: (no name), Amy, li si, zhang san
        assertEquals("李四", activity.contacts.get(2).getName());

        // The child at position 2 is the entry checked through contacts.get(2); this relies on all
        // four rows being laid out in list order.
        activity.binding.recyclerView.getChildAt(2).performClick();
        assertEquals("已选择(1)", activity.binding.selectedCountLayout.tvRight.getText().toString());
        activity.binding.confirmButton.performClick();

        List<ContactBean> saved = JsonUtils.fromJson(AppHelper.getInstance().getStorage().getString("jsonTxlPhone"),
                new TypeToken<List<ContactBean>>() {
                }.getType());
        assertEquals(1, saved.size());
        assertEquals("李四", saved.get(0).getName());
        // The dashes are removed from the stored phone: 130-2100-1234 is saved as 13021001234.
        assertEquals("13021001234", saved.get(0).getPhone());
        assertTrue(activity.isFinishing());

        TxlSelectAct again = open();
        // Reopening restores the saved selection: the checked map holds TRUE under key 2, and the
        // count reads 1 again.
        assertEquals(Boolean.TRUE, again.adapter.getCheckedMap().get("2"));
        assertEquals("已选择(1)", again.binding.selectedCountLayout.tvRight.getText().toString());

        // Select-all checks all four rows, the nameless one included.
        again.binding.selectAllIcon.performClick();
        assertEquals("已选择(4)", again.binding.selectedCountLayout.tvRight.getText().toString());
    }
}
