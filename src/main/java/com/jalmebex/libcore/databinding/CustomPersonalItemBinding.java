/*
 * Binds custom_personal_item to four fields, the root included: the short constructor collects the
 * views by id and the long one casts and stores them, with no variables and empty update hooks.
 */
package com.jalmebex.libcore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmebex.libcore.R;

/**
 * Binding for custom_personal_item: one titled row with a value and an arrow.
 */
public class CustomPersonalItemBinding extends ViewDataBinding {

  /**
   * Ids of the child views only; the root needs no entry because it always takes slot 0.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.tvValue, 2);
    sViewsWithIds.put(R.id.ivArrow, 3);
  }

  public final ImageView ivArrow;

  public final LinearLayout layoutItem;

  public final TextView tvTitle;

  public final TextView tvValue;

  public CustomPersonalItemBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root and three children.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  public CustomPersonalItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    // Each cast must match the view type in the layout, or construction throws ClassCastException.
    this.ivArrow = (ImageView) bindings[3];
    // layoutItem is slot 0, the root view itself, so the layout's root must be a LinearLayout.
    this.layoutItem = (LinearLayout) bindings[0];
    this.tvTitle = (TextView) bindings[1];
    this.tvValue = (TextView) bindings[2];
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
