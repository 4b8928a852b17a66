/*
 * The binding for CallVIVOAct's layout. mapBindings fills 5 slots: the root LinearLayout at 0 and
 * four views with ids at 1–4, which are passed to ActCallVivoBinding. With no expressions or
 * observed fields, the bind methods are empty and nothing is ever pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.R;

/**
 * Binds activity_call_vivo, the layout CallVIVOAct shows as ActCallVivoBinding.
 */
public class ActivityCallVivoBinding extends ActCallVivoBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nameText, 1);
    sViewsWithIds.put(R.id.infoText, 2);
    sViewsWithIds.put(R.id.refuseButton, 3);
    sViewsWithIds.put(R.id.acceptButton, 4);
  }

  public ActivityCallVivoBinding(DataBindingComponent bindingComponent, View root) {
    // 5 slots: the root plus the four entries in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  public ActivityCallVivoBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order follows the superclass signature: acceptButton from slot 4, backgroundLayout from slot
    // 0, which is the root and so must be a LinearLayout, then infoText 2, nameText 1,
    // refuseButton 3.
    super(bindingComponent, root, 0
         , (ImageView) bindings[4]
         , (LinearLayout) bindings[0]
         , (TextView) bindings[2]
         , (TextView) bindings[1]
         , (ImageView) bindings[3]
         );
    // Clears the tag used during mapping before binding the root to this object.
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
