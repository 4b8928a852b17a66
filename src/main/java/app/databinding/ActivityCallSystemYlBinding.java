/*
 * The binding for CallSystemYLAct's layout. mapBindings fills 3 slots, and slot 0, the root, also
 * serves as backgroundView. Nothing is observed, so every bind method does nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import app.R;
import com.jalmebex.widget.CustomSwitchItem;

/**
 * Binds activity_call_system_yl, the layout CallSystemYLAct shows as ActCallSystemYlBinding.
 */
public class ActivityCallSystemYlBinding extends ActCallSystemYlBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.closeButton, 1);
    sViewsWithIds.put(R.id.switchItem, 2);
  }

  public ActivityCallSystemYlBinding(DataBindingComponent bindingComponent, View root) {
    // 3 slots: the root plus closeButton and switchItem; no includes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  public ActivityCallSystemYlBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casting bindings[0] to FrameLayout requires the layout root to be a FrameLayout, or
    // construction throws ClassCastException.
    super(bindingComponent, root, 0
         , (FrameLayout) bindings[0]
         , (ImageView) bindings[1]
         , (CustomSwitchItem) bindings[2]
         );
    // Clears the tag read during mapping, then stores this binding on the root.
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
