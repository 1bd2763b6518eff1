/*
 * Declares the binding surface for the activity_login layout: a public reference to the tvLogin
 * text view, plus two bindable variables, mVm of type LoginViewModel and mClick of type
 * LoginActivity.ClickProxy. Static inflate and bind methods create a binding for that layout or
 * attach one to an existing view. Subclasses supply the setters, which store a variable and
 * schedule a rebind. The getters here return whatever was last stored, which may be null.
 */
package com.raltetix.modulelogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulelogin.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvLogin;

  @Bindable
  protected com.raltetix.modulelogin.viewmodel.LoginViewModel mVm;

  @Bindable
  protected com.raltetix.modulelogin.activity.LoginActivity.ClickProxy mClick;

  /**
   * Passes the local field count up so the base class can size its observer registrations; tvLogin
   * is the only view exposed to callers.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLogin = tvLogin;
  }

  public abstract void setVm(@Nullable com.raltetix.modulelogin.viewmodel.LoginViewModel vm);

  @Nullable
  public com.raltetix.modulelogin.viewmodel.LoginViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.raltetix.modulelogin.activity.LoginActivity.ClickProxy click);

  @Nullable
  public com.raltetix.modulelogin.activity.LoginActivity.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Delegates with the library's default component; the four-argument form lets a caller pass its
   * own.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * With no parent the root is inflated detached, the same as passing null and false to the
   * three-argument form.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * The view must be the root of an activity_login layout, since the lookup is keyed by that
   * layout id.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
