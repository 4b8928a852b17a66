/*
 * The binding for the call-system settings layout. mapBindings fills 4 slots (the root, the
 * toolbar include at 1, topView at 2, listView at 3), which feed ActCallSystemSetBinding. The
 * included toolbar is the only part with bind work, so lifecycle owner, execute, pending-check and
 * invalidate calls are all forwarded to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import com.jalmebex.libcore.databinding.SysToolBarBinding;

/**
 * Binds activity_call_system_set, the layout CallSystemSetAct shows as ActCallSystemSetBinding.
 */
public class ActivityCallSystemSetBinding extends ActCallSystemSetBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // Include index 0 means the root holds the include, and slot 1 receives the toolbar's binding
    // rather than a view.
    sIncludes.setIncludes(0,
        new String[] {"bind_sys_tool_bar"}, new int[] {1}, new int[] {R.layout.bind_sys_tool_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topView, 2);
    sViewsWithIds.put(R.id.listView, 3);
  }

  public ActivityCallSystemSetBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ActivityCallSystemSetBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0: the toolbar is contained, not observed, so onFieldChange never has
    // anything to handle.
    super(bindingComponent, root, 0
         , (RecyclerView) bindings[3]
         , (SysToolBarBinding) bindings[1]
         , (View) bindings[2]
         );
    // Without this, the toolbar's rebind requests would not go through this binding.
    setContainedBinding(this.toolbar);
    root.setTag(null);
    setRootTag(root);
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    executeBindingsOn(toolbar);
  }

  @Override
  public boolean hasPendingBindings() {
    // It has no dirty state of its own, so only the toolbar can be pending.
    return toolbar.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    toolbar.invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
