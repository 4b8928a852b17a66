/*
 * Binds the user-setting screen: one scan fills eight slots, four with child bindings of the
 * included custom_personal_item rows and three with plain views. The class forwards lifecycle
 * owner, execution, pending checks and invalidation to the four child bindings, so those rows stay
 * in step with this one. It holds the view model but binds no expression of its own.
 */
package com.fl.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fl.setting.R;
import com.jalmebex.libcore.databinding.CustomPersonalItemBinding;
import com.jalmebex.widget.CustomPersonalItem;
import com.taltarex.mvvm.usersetting.UserSettingViewModel;

/**
 * Binding for set_activity_user_setting, the views UserSettingActivity reads.
 */
public class SetActivityUserSettingBinding extends ViewDataBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots: 0 is the root LinearLayout, 1 to 4 the included rows, 5 to 7 the views found by
    // id.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // the four info rows, in layout order: user id, nickname, bound account, VIP status
    String item = "custom_personal_item";
    int itemId = R.layout.custom_personal_item;
    // All four includes sit directly under slot 0; the name, slot and layout id arrays line up by
    // index, so the first include fills slot 1.
    sIncludes.setIncludes(0, new String[] {item, item, item, item}, new int[] {1, 2, 3, 4},
        new int[] {itemId, itemId, itemId, itemId});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.itemSwitch, 5);
    sViewsWithIds.put(R.id.tvLogout, 6);
    sViewsWithIds.put(R.id.tvDeleteAccount, 7);
  }

  /**
   * Filled only by setVm; nothing in this class reads it.
   */
  public UserSettingViewModel mVm;

  public final CustomPersonalItemBinding itemBindAccount;

  public final CustomPersonalItemBinding itemNickname;

  public final CustomPersonalItem itemSwitch;

  public final CustomPersonalItemBinding itemUserId;

  public final CustomPersonalItemBinding itemVipStatus;

  public final LinearLayout layoutRoot;

  public final TextView tvDeleteAccount;

  public final TextView tvLogout;

  public SetActivityUserSettingBinding(DataBindingComponent bindingComponent, View root) {
    // Passing sIncludes makes mapBindings create each included row's binding and place it in its
    // slot, instead of the bare view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public SetActivityUserSettingBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.itemBindAccount = (CustomPersonalItemBinding) bindings[3];
    this.itemNickname = (CustomPersonalItemBinding) bindings[2];
    this.itemSwitch = (CustomPersonalItem) bindings[5];
    this.itemUserId = (CustomPersonalItemBinding) bindings[1];
    this.itemVipStatus = (CustomPersonalItemBinding) bindings[4];
    this.layoutRoot = (LinearLayout) bindings[0];
    this.tvDeleteAccount = (TextView) bindings[7];
    this.tvLogout = (TextView) bindings[6];
    // Registers each row as a child binding of this one, so a change in a row asks this binding to
    // rebind.
    setContainedBinding(this.itemUserId);
    setContainedBinding(this.itemNickname);
    setContainedBinding(this.itemBindAccount);
    setContainedBinding(this.itemVipStatus);
    root.setTag(null);
    setRootTag(root);
  }

  public void setVm(UserSettingViewModel vm) {
    this.mVm = vm;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Child bindings get the same owner, so LiveData they observe follows the screen's lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    itemUserId.setLifecycleOwner(lifecycleOwner);
    itemNickname.setLifecycleOwner(lifecycleOwner);
    itemBindAccount.setLifecycleOwner(lifecycleOwner);
    itemVipStatus.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    // Runs each row's pending bindings in slot order, 1 to 4.
    executeBindingsOn(itemUserId);
    executeBindingsOn(itemNickname);
    executeBindingsOn(itemBindAccount);
    executeBindingsOn(itemVipStatus);
  }

  @Override
  public boolean hasPendingBindings() {
    // True if any row still has work; this binding itself never does.
    return itemUserId.hasPendingBindings() || itemNickname.hasPendingBindings()
        || itemBindAccount.hasPendingBindings() || itemVipStatus.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    itemUserId.invalidateAll();
    itemNickname.invalidateAll();
    itemBindAccount.invalidateAll();
    itemVipStatus.invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
