/*
 * Inflates activity_lxr_copy_edit through DataBindingUtil under Robolectric and checks the
 * generated ScrollPageBinding. It checks the implementation class, the root field, each view
 * field's id and the nested toolbar binding from the library module. It also checks that pending
 * bindings clear once the main looper runs.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jalmebex.libcore.databinding.SysToolBarBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.R;

@RunWith(RobolectricTestRunner.class)
public class ScrollPageBindingTest {

  @Test
  public void editPageInflatesToItsBindingWithViewsAndToolbarBound() {
    ScrollPageBinding binding = DataBindingUtil.inflate(
        LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.activity_lxr_copy_edit, null, false);

    assertTrue(binding instanceof ScrollPageBindingImpl);
    // The layout's outermost view is both the binding root and vbMainLayout.
    assertSame(binding.getRoot(), binding.vbMainLayout);
    View[] views = {binding.subTitleMainLayout, binding.subTitleRootLayout, binding.subTitleBar_title,
        binding.titleTextField, binding.titlePlainName, binding.subTitleBar_scroll,
        binding.subTitleBar_other, binding.subTitleBarLayout, binding.titleAppName,
        binding.subTitleBar_subtitle};
    // Parallel to views: field i must carry id i. Several pairs differ in name; for example,
    // titleTextField is et_name and titlePlainName is et_phone.
    int[] ids = {R.id.subTitleMainLayout, R.id.subTitleRootLayout, R.id.tv_tag, R.id.et_name,
        R.id.et_phone, R.id.subTitleBar_scroll, R.id.subTitleBar_other, R.id.subTitleBarLayout,
        R.id.titleAppName, R.id.subTitleBar_subtitle};
    for (int i = 0; i < ids.length; i++) {
      assertEquals(ids[i], views[i].getId());
    }
    // the included toolbar is bound through the library's mapper as a nested binding
    assertTrue(binding.toolbarBinding instanceof SysToolBarBindingImpl);
    // The toolbar's root sits directly inside vbMainLayout.
    assertSame(binding.vbMainLayout, binding.toolbarBinding.getRoot().getParent());
    assertEquals(R.id.titleText, binding.toolbarBinding.titleText.getId());

    // the first rebind runs on the main thread and settles the toolbar too
    assertTrue(binding.hasPendingBindings());
    // Runs every task queued so far on the main looper, which includes the binding's scheduled
    // rebind.
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(binding.hasPendingBindings());
    assertFalse(binding.toolbarBinding.hasPendingBindings());
  }
}
