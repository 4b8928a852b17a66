package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import app.R;

public class ListPageBindingImpl extends ListPageBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts. The two child ids map to slots 1 and 2, and slot 0 is the
    // root container.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pager, 1);
    sViewsWithIds.put(R.id.listView, 2);
  }

  /**
   * Every bit stays set until the constructor's invalidateAll() call replaces the value with 0x2.
   */
  public long mDirtyFlags = -1L;

  public ListPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ListPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed, so onFieldChange always returns false.
    super(bindingComponent, root, 0
         , (androidx.recyclerview.widget.RecyclerView) bindings[2]
         , (android.widget.RelativeLayout) bindings[0]
         , (com.jalmebex.widget.NoScrollViewPager) bindings[1]
         );
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the only bit set after construction, and executeBindings() clears it without
      // writing to any view.
      mDirtyFlags = 0x2L;
    }
    this.requestRebind();
  }

  @Override
  public boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    return false;
  }
}
