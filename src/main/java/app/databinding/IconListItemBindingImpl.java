/*
 * Turns an inflated list-row view tree into a binding whose fields point at the row's views, with
 * no variables and no observed fields. The constructor maps the tree into a nine-slot array, casts
 * each slot into the parent constructor, tags the root with this binding, and marks everything
 * dirty. A rebind only clears the dirty flags, so the binding never writes to its views after
 * creation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.R;

public class IconListItemBindingImpl extends IconListItemBinding  {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array; ids 1 to 8 are listed here, and slot 0 is
   * left for the root, which is found by its tag.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvItemSubtitle, 1);
    sViewsWithIds.put(R.id.tvMsgContent, 2);
    sViewsWithIds.put(R.id.ivSvip, 3);
    sViewsWithIds.put(R.id.ivItemImg, 4);
    sViewsWithIds.put(R.id.tvItemName, 5);
    sViewsWithIds.put(R.id.ivAuthorImg, 6);
    sViewsWithIds.put(R.id.ivVerified, 7);
    sViewsWithIds.put(R.id.tvMsgTime, 8);
  }

  /**
   * Every bit stays set until the constructor's invalidateAll() call replaces the value with 0x1.
   */
  public long mDirtyFlags = -1L;

  public IconListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Nine slots: the root at index 0 plus the eight ids mapped in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public IconListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed, so onFieldChange always returns false.
    super(bindingComponent, root, 0
         , (ImageView) bindings[6]
         , (ImageView) bindings[4]
         , (ImageView) bindings[3]
         , (ImageView) bindings[7]
         , (TextView) bindings[5]
         , (TextView) bindings[1]
         , (TextView) bindings[2]
         , (TextView) bindings[8]
         , (ConstraintLayout) bindings[0]
         );
    // Clears the tag mapBindings used to find the root, and setRootTag then records this binding
    // on the root view.
    this.vItemRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Writes nothing to any view; the only work is marking the binding clean.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings, because invalidateAll leaves 0x1
      // set; after that it stays false unless invalidateAll runs again.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    this.requestRebind();
  }

  @Override
  public boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    return false;
  }
}
