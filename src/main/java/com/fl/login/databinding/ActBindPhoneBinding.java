/*
 * Declares the back icon, the phone and code inputs and the two action texts as final fields; a
 * concrete binding finds them and passes them in, and this class only stores them.
 */
package com.fl.login.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views BindPhoneAct reads from lg_act_bind_phone; ActBindPhoneBindingImpl binds them.
 */
public abstract class ActBindPhoneBinding extends ViewDataBinding {

  public final EditText etCode;

  public final EditText etPhone;

  public final ImageView ivBack;

  public final TextView tvBind;

  public final TextView tvGetCode;

  public ActBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etPhone, ImageView ivBack, TextView tvBind, TextView tvGetCode) {
    // The fields are set after ViewDataBinding's constructor runs and are fixed from then on.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.tvBind = tvBind;
    this.tvGetCode = tvGetCode;
  }
}
