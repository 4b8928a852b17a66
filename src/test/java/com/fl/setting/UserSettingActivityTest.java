/*
 * Opens UserSettingActivity for a stored user and checks that the nickname row shows the stored
 * nickname. The test then edits it through the input dialog and waits until both the row and the
 * stored user info hold the new name.
 */
package com.fl.setting;

import static cq.fl.dxmn.TestBackend.find;
import static cq.fl.dxmn.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalmebex.libcore.AppHelper;
import com.taltarex.mvvm.usersetting.UserSettingActivity;

import cq.fl.dxmn.TestBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserSettingActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend(true);

    @Test
    public void changedNicknameIsShown() throws Exception {
        UserSettingActivity activity = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        assertEquals(AppHelper.getInstance().getStorage().getUserInfo().getNickname(),
                activity.binding.itemNickname.tvValue.getText().toString());

        activity.binding.itemNickname.layoutItem.performClick();
        // The dialog's field is found by type, with null standing for any text, and its confirm
        // button by its text.
        View dialog = activity.inputDialog.getContentView();
        ((EditText) find(dialog, null, EditText.class)).setText("小明");
        find(dialog, "确定", TextView.class).performClick();

        // The row changes only after the update completes, so it is polled; the stored user info
        // must change with it.
        waitFor(() -> "小明".equals(activity.binding.itemNickname.tvValue.getText().toString()));
        assertEquals("小明", AppHelper.getInstance().getStorage().getUserInfo().getNickname());
    }
}
