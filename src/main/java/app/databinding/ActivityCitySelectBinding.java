/*
 * The binding for CitySelectAct's layout. mapBindings fills 4 slots (the root LinearLayout at 0,
 * the search title bar's binding at 1, recyclerView at 2, fastIndexView at 3) and passes them to
 * CitySelectBinding. The title bar include is the only part with bind work, so lifecycle owner,
 * execute, pending-check and invalidate calls are delegated to titleBar. No field is observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import com.jalmebex.libcore.databinding.CommonSearchRightTextBinding;
import cq.fl.dxmn.tools.cityselect.FastIndexView;

/**
 * Binds activity_city_select, the layout CitySelectAct shows as CitySelectBinding.
 */
public class ActivityCitySelectBinding extends CitySelectBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // Include index 0 places common_search_right_text in the root, so slot 1 holds a
    // CommonSearchRightTextBinding, not a View.
    sIncludes.setIncludes(0,
        new String[] {"common_search_right_text"}, new int[] {1},
        new int[] {R.layout.common_search_right_text});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.fastIndexView, 3);
  }

  public ActivityCitySelectBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ActivityCitySelectBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows CitySelectBinding's constructor: slot 3 first, and the root from slot
    // 0 third, which must be a LinearLayout.
    super(bindingComponent, root, 0
         , (FastIndexView) bindings[3]
         , (RecyclerView) bindings[2]
         , (LinearLayout) bindings[0]
         , (CommonSearchRightTextBinding) bindings[1]
         );
    // Makes the title bar's rebind requests go through this binding.
    setContainedBinding(this.titleBar);
    root.setTag(null);
    setRootTag(root);
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding needs the owner too; it is passed on explicitly.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    executeBindingsOn(titleBar);
  }

  @Override
  public boolean hasPendingBindings() {
    // Only the title bar can have pending work, since this binding tracks no dirty state.
    return titleBar.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    titleBar.invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
