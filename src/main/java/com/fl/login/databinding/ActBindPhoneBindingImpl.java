/*
 * Looks up five views by id in one scan of the inflated layout and passes them, in field order, to
 * ActBindPhoneBinding; there are no variables, so the binding hooks do nothing.
 */
package com.fl.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fl.login.R;

/**
 * Binds lg_act_bind_phone, the layout BindPhoneAct shows as ActBindPhoneBinding.
 */
public class ActBindPhoneBindingImpl extends ActBindPhoneBinding {

  /**
   * Maps each view id to a slot from 1 to 5 in the six-slot array mapBindings fills.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.etPhone, 2);
    sViewsWithIds.put(R.id.etCode, 3);
    sViewsWithIds.put(R.id.tvGetCode, 4);
    sViewsWithIds.put(R.id.tvBind, 5);
  }

  public ActBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings runs first, and its array is handed to the other constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  public ActBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the slot table, not the argument order: etCode is slot 3 but the first
    // argument, so a new view needs a table entry, a larger array and a cast in the matching
    // argument place.
    super(bindingComponent, root, 0
         , (EditText) bindings[3]
         , (EditText) bindings[2]
         , (ImageView) bindings[1]
         , (TextView) bindings[5]
         , (TextView) bindings[4]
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
