/*
 * mapBindings walks the view tree once and fills a 9-slot array, using sIncludes for the toolbar
 * include and sViewsWithIds for views with ids. The constructor then hands the slots to
 * ToolbarListBinding. In mDirtyFlags, bit 0x1 marks a toolbar change and bit 0x2 a full
 * invalidate. executeBindings only clears those bits and forwards to the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmebex.libcore.databinding.SysToolBarBinding;

import app.R;

/**
 * Concrete binding for activity_call_set, the call-screen settings page. It observes one child,
 * the included toolbar binding, as local field 0.
 */
public class ActivityCallSetBinding extends ToolbarListBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // The size 9 must equal the slot count given to mapBindings: slots 0 through 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // the toolbar layout is included at binding index 1
    sIncludes.setIncludes(0, new String[] {"bind_sys_tool_bar"}, new int[] {1}, new int[] {R.layout.bind_sys_tool_bar});
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root layout and slot 1 the included toolbar.
    sViewsWithIds.put(R.id.footerLayout, 2);
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.titleText, 4);
    sViewsWithIds.put(R.id.listView, 5);
    sViewsWithIds.put(R.id.backImage, 6);
    sViewsWithIds.put(R.id.searchImage, 7);
    sViewsWithIds.put(R.id.moreImage, 8);
  }

  /**
   * The layout root from slot 0; it is not passed up and is kept here only to clear its tag.
   */
  public final LinearLayout mboundView0;

  /**
   * Starts with all bits set, but the constructor's invalidateAll resets it to 0x2 straight away.
   */
  public long mDirtyFlags = -1L;

  public ActivityCallSetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The chained constructor lets mapBindings build the array before the super call, which needs
    // the views as arguments.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public ActivityCallSetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 1 reserves one observed slot, the toolbar. Arguments follow the
    // superclass signature, not slot order: slot 6 (backImage) comes first. Each cast must match
    // the view's type in the layout, or construction throws ClassCastException.
    super(bindingComponent, root, 1
         , (ImageView) bindings[6]
         , (ImageView) bindings[7]
         , (ImageView) bindings[8]
         , (RecyclerView) bindings[5]
         , (RelativeLayout) bindings[3]
         , (SysToolBarBinding) bindings[1]
         , (TextView) bindings[4]
         , (LinearLayout) bindings[2]
         );
    // Makes the toolbar's rebind requests go through this binding.
    setContainedBinding(toolbarBinding);
    this.mboundView0 = (LinearLayout) bindings[0];
    // mapBindings has already read the root's tag, so it is cleared.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can be looked up from the view later.
    setRootTag(root);
    // Marks everything dirty and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included toolbar does not get the owner on its own, so it is passed on here.
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Any change reported for field 0 sets dirty bit 0x1 and returns true to ask for a rebind; other
   * field ids are ignored.
   */
  public final boolean onSysToolBarChanged(SysToolBarBinding SysToolBarBinding, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No values are bound directly, so the only work is clearing the dirty bits before binding
      // the toolbar.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(this.toolbarBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Either its own dirty bits or a pending toolbar bind counts. Right after construction
      // mDirtyFlags is 0x2, so this returns true until executeBindings runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment: any pending 0x1 bit is replaced, since executeBindings treats every bit
      // the same.
      mDirtyFlags = 0x2L;
    }
    this.toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is the single observed slot reserved by the count of 1.
      case 0 :
        return onSysToolBarChanged((SysToolBarBinding) object, fieldId);
    }
    return false;
  }
}
