/*
 * Declares the typed binding for the registration screen: it holds two bindable slots, an
 * AccountViewModel and a RegisterActivity.ClickProxy, and offers static factories that either
 * inflate R.layout.activity_register or attach to a view tree that is already inflated. The
 * setters are abstract, so a concrete subclass supplies the update logic. The factories that take
 * no component pass DataBindingUtil's default component.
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

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  /**
   * Protected so the implementing subclass can assign it directly in its setter; getVm only reads
   * it back and never triggers a rebind.
   */
  @Bindable
  protected com.raltetix.modulelogin.viewmodel.AccountViewModel mVm;

  /**
   * Same arrangement as mVm: the subclass setter stores the proxy here and getClick returns it
   * unchanged.
   */
  @Bindable
  protected com.raltetix.modulelogin.activity.RegisterActivity.ClickProxy mClick;

  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable com.raltetix.modulelogin.viewmodel.AccountViewModel vm);

  @Nullable
  public com.raltetix.modulelogin.viewmodel.AccountViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.raltetix.modulelogin.activity.RegisterActivity.ClickProxy click);

  @Nullable
  public com.raltetix.modulelogin.activity.RegisterActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root, following LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view against activity_register and casts it to this
    // type.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
