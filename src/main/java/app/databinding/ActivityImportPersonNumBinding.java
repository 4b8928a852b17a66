/*
 * The binding for RandomPersonNumAct's layout. mapBindings fills 12 slots: the root at 0, the
 * included system toolbar's binding at 1, and ten views with ids at 2–11. The constructor casts
 * these and passes them to ActivityRandomPersonNumBinding. Only the included toolbar,
 * includeTitle, has bind work, so lifecycle owner, execute, pending and invalidate calls go to it,
 * and nothing is observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.R;
import com.jalmebex.libcore.databinding.SysToolBarBinding;

/**
 * Binds activity_import_person_num, the layout RandomPersonNumAct shows as
 * ActivityRandomPersonNumBinding.
 */
public class ActivityImportPersonNumBinding extends ActivityRandomPersonNumBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // The size 12 must equal the slot count passed to mapBindings; the ids reach slot 11.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0,
        new String[] {"bind_sys_tool_bar"}, new int[] {1}, new int[] {R.layout.bind_sys_tool_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.layoutGenerate, 3);
    sViewsWithIds.put(R.id.etNum, 4);
    sViewsWithIds.put(R.id.ivCitySwitch, 5);
    sViewsWithIds.put(R.id.tvCity, 6);
    sViewsWithIds.put(R.id.tvGenerate, 7);
    sViewsWithIds.put(R.id.layoutContacts, 8);
    sViewsWithIds.put(R.id.llContacts, 9);
    sViewsWithIds.put(R.id.tvRegenerate, 10);
    sViewsWithIds.put(R.id.tvSave, 11);
  }

  public ActivityImportPersonNumBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public ActivityImportPersonNumBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass signature, not slot order: etNum from slot 4 first, the
    // toolbar from slot 1 second. A view whose layout type differs from its cast throws
    // ClassCastException here.
    super(bindingComponent, root, 0
         , (EditText) bindings[4]
         , (SysToolBarBinding) bindings[1]
         , (ImageView) bindings[2]
         , (ImageView) bindings[5]
         , (LinearLayout) bindings[8]
         , (LinearLayout) bindings[3]
         , (LinearLayout) bindings[9]
         , (TextView) bindings[6]
         , (TextView) bindings[7]
         , (TextView) bindings[10]
         , (TextView) bindings[11]
         );
    // Without this, the toolbar's rebind requests would not go through this binding.
    setContainedBinding(this.includeTitle);
    // The root in slot 0 is only cleared and tagged here; it is not passed up as a field.
    root.setTag(null);
    setRootTag(root);
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    executeBindingsOn(includeTitle);
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports only the toolbar, since this binding keeps no dirty state of its own.
    return includeTitle.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    includeTitle.invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With 0 local fields, no observed object ever calls this.
    return false;
  }
}
