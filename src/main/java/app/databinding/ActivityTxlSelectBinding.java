/*
 * Wraps the inflated activity_txl_select tree as an ActTxlSelectBinding that contains one included
 * layout. mapBindings uses sIncludes to place the included common_search_right_text binding in
 * slot 1, and sViewsWithIds to place the other views. The constructor registers that child
 * binding, and every update method forwards to it because this layout has no variables of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.contacts.main.databinding.ActTxlSelectBinding;
import com.jalmebex.libcore.databinding.CommonSearchRightTextBinding;
import cq.fl.dxmn.tools.cityselect.FastIndexView;

/**
 * Binds activity_txl_select, the layout TxlSelectAct shows as ActTxlSelectBinding.
 */
public class ActivityTxlSelectBinding extends ActTxlSelectBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots: the root in 0, the include in 1, and ids in 2 to 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The include sits directly under slot 0, the root, and its binding lands in slot 1.
    sIncludes.setIncludes(0,
        new String[] {"common_search_right_text"}, new int[] {1},
        new int[] {R.layout.common_search_right_text});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbarBinding, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
    sViewsWithIds.put(R.id.indexView, 4);
    sViewsWithIds.put(R.id.selectAllIcon, 5);
    sViewsWithIds.put(R.id.selectAllText, 6);
    sViewsWithIds.put(R.id.confirmButton, 7);
  }

  public ActivityTxlSelectBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public ActivityTxlSelectBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is not passed on, and toolbarBinding from slot 2 arrives as a plain View.
    super(bindingComponent, root, 0
         , (TextView) bindings[7]
         , (FastIndexView) bindings[4]
         , (RecyclerView) bindings[3]
         , (ImageView) bindings[5]
         , (TextView) bindings[6]
         , (CommonSearchRightTextBinding) bindings[1]
         , (View) bindings[2]
         );
    // Registers the included binding as a child of this one, so rebind requests from the include
    // go through this binding.
    setContainedBinding(this.selectedCountLayout);
    root.setTag(null);
    setRootTag(root);
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The include gets the same owner; otherwise the LiveData it observes would not follow this
    // screen's lifecycle.
    selectedCountLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    // Runs the include's pending work, since this binding has nothing of its own to execute.
    executeBindingsOn(selectedCountLayout);
  }

  @Override
  public boolean hasPendingBindings() {
    return selectedCountLayout.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    selectedCountLayout.invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
