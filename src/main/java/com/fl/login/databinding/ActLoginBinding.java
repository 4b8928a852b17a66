/*
 * Declares the login screen's ten views as final fields and one mutable view-model reference; a
 * concrete binding finds the views, passes them in and implements setVm.
 */
package com.fl.login.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fl.login.mvvm.userlogin.LoginActivityViewModel;

/**
 * Holds the views LoginActivity reads from lg_activity_login; ActLoginBindingImpl binds them.
 */
public abstract class ActLoginBinding extends ViewDataBinding {

  /**
   * Public and not final: setVm fills it after construction, so it is null until then.
   */
  public LoginActivityViewModel mVm;

  public final EditText etCode;

  public final EditText etPhone;

  public final ImageView ivAgree;

  public final ImageView ivBack;

  public final ImageView ivWechatLogin;

  public final TextView tvGetCode;

  public final TextView tvLogin;

  public final TextView tvPhoneLogin;

  public final TextView tvPrivacyPolicy;

  public final TextView tvUserAgreement;

  /**
   * Arguments come in alphabetical field order, not slot order, so a subclass must match each view
   * to the right parameter.
   */
  public ActLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etPhone, ImageView ivAgree, ImageView ivBack,
      ImageView ivWechatLogin, TextView tvGetCode, TextView tvLogin, TextView tvPhoneLogin,
      TextView tvPrivacyPolicy, TextView tvUserAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivAgree = ivAgree;
    this.ivBack = ivBack;
    this.ivWechatLogin = ivWechatLogin;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserAgreement = tvUserAgreement;
  }

  /**
   * Implementations decide what storing the view model does beyond keeping it in mVm.
   */
  public abstract void setVm(LoginActivityViewModel vm);
}
