/*
 * The binding for the CallSXAct layout. mapBindings fills 8 slots, slot 0 the root and slots 1–7
 * the views with ids, and these are cast and passed to ActCallSxBinding. It has no expressions or
 * observed fields, so the bind methods are empty and it never reports pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.R;

/**
 * Binds activity_call_sx, the layout CallSXAct shows as ActCallSxBinding.
 */
public class ActivityCallSxBinding extends ActCallSxBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nameText, 1);
    sViewsWithIds.put(R.id.phoneText, 2);
    sViewsWithIds.put(R.id.cityText, 3);
    sViewsWithIds.put(R.id.companyText, 4);
    sViewsWithIds.put(R.id.secondCompanyText, 5);
    sViewsWithIds.put(R.id.refuseButton, 6);
    sViewsWithIds.put(R.id.acceptButton, 7);
  }

  public ActivityCallSxBinding(DataBindingComponent bindingComponent, View root) {
    // 8 slots: the root plus the seven entries in sViewsWithIds, with no includes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  public ActivityCallSxBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: acceptButton from slot 7
    // comes first and refuseButton from slot 6 sixth. A type mismatch in the layout throws
    // ClassCastException here.
    super(bindingComponent, root, 0
         , (ImageView) bindings[7]
         , (TextView) bindings[3]
         , (TextView) bindings[4]
         , (TextView) bindings[1]
         , (TextView) bindings[2]
         , (ImageView) bindings[6]
         , (TextView) bindings[5]
         );
    // Clears the tag mapBindings read, before attaching this binding to the root.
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
