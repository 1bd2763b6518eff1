/*
 * Typed handle for the password-retrieval layout, carrying two bindable variables: an
 * AccountViewModel and a click proxy from PwdRetrieveActivity. The concrete subclass implements
 * the abstract setters, and the getters return whatever was last set, or null before that. All
 * inflate and bind overloads resolve to the base ViewDataBinding with
 * R.layout.activity_pwd_retrieve, using DataBindingUtil's default component when none is supplied.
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

public abstract class ActivityPwdRetrieveBinding extends ViewDataBinding {
  @Bindable
  protected com.raltetix.modulelogin.viewmodel.AccountViewModel mVm;

  /**
   * The subclass reads this proxy when a click happens, not during rebinding.
   */
  @Bindable
  protected com.raltetix.modulelogin.activity.PwdRetrieveActivity.ClickProxy mClick;

  /**
   * No view fields are taken; the subclass keeps its own references to the layout's views.
   */
  protected ActivityPwdRetrieveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable com.raltetix.modulelogin.viewmodel.AccountViewModel vm);

  @Nullable
  public com.raltetix.modulelogin.viewmodel.AccountViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.raltetix.modulelogin.activity.PwdRetrieveActivity.ClickProxy click);

  @Nullable
  public com.raltetix.modulelogin.activity.PwdRetrieveActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityPwdRetrieveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPwdRetrieveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPwdRetrieveBinding>inflateInternal(inflater, R.layout.activity_pwd_retrieve, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPwdRetrieveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPwdRetrieveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root is returned detached and gets no layout params from a container.
    return ViewDataBinding.<ActivityPwdRetrieveBinding>inflateInternal(inflater, R.layout.activity_pwd_retrieve, null, false, component);
  }

  public static ActivityPwdRetrieveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPwdRetrieveBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout instead of inflating one.
    return (ActivityPwdRetrieveBinding)bind(component, view, R.layout.activity_pwd_retrieve);
  }
}
