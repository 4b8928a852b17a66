/*
 * Wraps the inflated activity_lxr_copy tree as an LxrCopyBinding that has no data variables. The
 * first constructor collects views by id into an array, and the second casts each slot to the type
 * the parent constructor expects. The update methods stay empty because nothing is observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.R;

/**
 * Binds activity_lxr_copy, the layout LxrCopyAct shows as LxrCopyBinding.
 */
public class ActivityLxrCopyBinding extends LxrCopyBinding {

  /**
   * Maps each view id to its slot in the array that mapBindings fills, leaving slot 0 for the
   * root.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.etContent, 1);
    sViewsWithIds.put(R.id.tvPaste, 2);
    sViewsWithIds.put(R.id.tvImport, 3);
  }

  public ActivityLxrCopyBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  public ActivityLxrCopyBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root LinearLayout. Slots 3 and 2 are passed in that order to match the
    // parent's parameters; swapping them still compiles but crosses tvImport and tvPaste.
    super(bindingComponent, root, 0
         , (EditText) bindings[1]
         , (LinearLayout) bindings[0]
         , (TextView) bindings[3]
         , (TextView) bindings[2]
         );
    root.setTag(null);
    setRootTag(root);
  }

  @Override
  public void executeBindings() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
