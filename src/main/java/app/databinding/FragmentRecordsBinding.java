/*
 * Wraps the inflated fragment_records tree as a RecordsFragmentBinding with no variables.
 * mapBindings places the three id-tagged views in slots 1 to 3 of a four-slot array, and the
 * second constructor casts them to the parent's field types. The update methods stay empty because
 * nothing is observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.R;

/**
 * Binds fragment_records, the layout RecordsFragment shows as RecordsFragmentBinding.
 */
public class FragmentRecordsBinding extends RecordsFragmentBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topBar, 1);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }

  public FragmentRecordsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  public FragmentRecordsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the parent's order, 3, 2, 1. topBar comes through as a plain View, and
    // the root in slot 0 is not passed.
    super(bindingComponent, root, 0
         , (RecyclerView) bindings[3]
         , (SwipeRefreshLayout) bindings[2]
         , (View) bindings[1]
         );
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
