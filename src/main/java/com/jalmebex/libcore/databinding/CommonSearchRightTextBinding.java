/*
 * Binds common_search_right_text to two view fields: the one-argument constructor collects the
 * layout's views into an array by id, and the second constructor casts and stores them. It
 * declares no variables, so every update hook is empty.
 */
package com.jalmebex.libcore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmebex.libcore.R;

/**
 * Binding for common_search_right_text: a search box with a text on its right.
 */
public class CommonSearchRightTextBinding extends ViewDataBinding {

  /**
   * Maps layout id to array slot; slot 0 is the root, so etSearch takes 1 and tvRight 2.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.etSearch, 1);
    sViewsWithIds.put(R.id.tvRight, 2);
  }

  public final EditText etSearch;

  public final TextView tvRight;

  public CommonSearchRightTextBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots, the root plus the two views; the size must be the highest slot plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  public CommonSearchRightTextBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.etSearch = (EditText) bindings[1];
    this.tvRight = (TextView) bindings[2];
    // Clears the tag the layout put on the root, then setRootTag links the root view to this
    // binding.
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
