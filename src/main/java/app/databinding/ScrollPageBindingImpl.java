package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.jalmebex.libcore.databinding.SysToolBarBinding;
import app.R;

/**
 * Concrete binding for the scroll page. It observes one child, the included toolbar binding, as
 * local field 0.
 */
public class ScrollPageBindingImpl extends ScrollPageBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // The size 12 matches the view count passed in the constructor, covering slots 0 to 11.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    // the toolbar layout is included at binding index 1
    sIncludes.setIncludes(0, new String[] {"bind_sys_tool_bar"}, new int[] {1}, new int[] {R.layout.bind_sys_tool_bar});
    sViewsWithIds = new SparseIntArray();
    // These map child view ids to slots 2 to 11. Slot 0 is vbMainLayout, the root, and slot 1 is
    // the included toolbar.
    sViewsWithIds.put(R.id.subTitleMainLayout, 2);
    sViewsWithIds.put(R.id.subTitleRootLayout, 3);
    sViewsWithIds.put(R.id.tv_tag, 4);
    sViewsWithIds.put(R.id.et_name, 5);
    sViewsWithIds.put(R.id.et_phone, 6);
    sViewsWithIds.put(R.id.subTitleBar_scroll, 7);
    sViewsWithIds.put(R.id.subTitleBar_other, 8);
    sViewsWithIds.put(R.id.subTitleBarLayout, 9);
    sViewsWithIds.put(R.id.titleAppName, 10);
    sViewsWithIds.put(R.id.subTitleBar_subtitle, 11);
  }

  /**
   * Every bit stays set until the constructor's invalidateAll() call replaces the value with 0x2.
   */
  public long mDirtyFlags = -1L;

  public ScrollPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public ScrollPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 covers the toolbar binding, which is watched through
    // onFieldChange as local field 0.
    super(bindingComponent, root, 1
         , (TextView) bindings[5]
         , (TextView) bindings[6]
         , (LinearLayout) bindings[9]
         , (LinearLayout) bindings[8]
         , (RelativeLayout) bindings[2]
         , (NestedScrollView) bindings[7]
         , (ConstraintLayout) bindings[3]
         , (SysToolBarBinding) bindings[1]
         , (TextView) bindings[10]
         , (TextView) bindings[11]
         , (TextView) bindings[4]
         , (LinearLayout) bindings[0]
         );
    // Must run after super so that toolbarBinding is already assigned.
    setContainedBinding(toolbarBinding);
    this.vbMainLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included toolbar follows the same lifecycle owner as this binding.
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  public final boolean onSysToolBarChanged(SysToolBarBinding SysToolBarBinding, int fieldId) {
    switch (fieldId) {
      // any property of the included toolbar binding changed
      case 0: {
        synchronized(this) {
                // Bit 0x1 marks a toolbar change. Bit 0x2 is set only by invalidateAll().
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
      mDirtyFlags = 0;
    }
    // This binding's own flags are cleared first, and the toolbar binding is then passed on to
    // executeBindingsOn.
    ViewDataBinding.executeBindingsOn(this.toolbarBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar also counts as pending work for this binding.
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is a plain assignment, not an OR, so any earlier flags are discarded.
      mDirtyFlags = 0x2L;
    }
    // The toolbar is reset before requestRebind() runs for this binding.
    this.toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onSysToolBarChanged((SysToolBarBinding) object, fieldId);
    }
    return false;
  }
}
