/*
 * Finds ten views by id in one scan of the inflated layout and hands them to ActLoginBinding;
 * setVm only stores the view model, and since no expression reads it, the binding hooks stay
 * no-ops.
 */
package com.fl.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fl.login.R;
import com.fl.login.mvvm.userlogin.LoginActivityViewModel;

/**
 * Binds lg_activity_login, the layout LoginActivity shows as ActLoginBinding.
 */
public class ActLoginBindingImpl extends ActLoginBinding {

  /**
   * Slot numbers here differ from the alphabetical argument order of the super call, so adding a
   * view means changing this map, the array size of 11 and the cast list together.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.etPhone, 2);
    sViewsWithIds.put(R.id.etCode, 3);
    sViewsWithIds.put(R.id.tvGetCode, 4);
    sViewsWithIds.put(R.id.tvLogin, 5);
    sViewsWithIds.put(R.id.tvPhoneLogin, 6);
    sViewsWithIds.put(R.id.ivWechatLogin, 7);
    sViewsWithIds.put(R.id.ivAgree, 8);
    sViewsWithIds.put(R.id.tvUserAgreement, 9);
    sViewsWithIds.put(R.id.tvPrivacyPolicy, 10);
  }

  public ActLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  public ActLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Example: ivAgree is the third argument but comes from slot 8.
    super(bindingComponent, root, 0
         , (EditText) bindings[3]
         , (EditText) bindings[2]
         , (ImageView) bindings[8]
         , (ImageView) bindings[1]
         , (ImageView) bindings[7]
         , (TextView) bindings[4]
         , (TextView) bindings[5]
         , (TextView) bindings[6]
         , (TextView) bindings[10]
         , (TextView) bindings[9]
         );
    root.setTag(null);
    setRootTag(root);
  }

  @Override
  public void setVm(LoginActivityViewModel vm) {
    // No notifyPropertyChanged or requestRebind follows, since no layout expression uses the
    // model.
    this.mVm = vm;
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
