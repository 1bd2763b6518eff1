/*
 * Binding type for the activity_change_password layout, giving typed access to its three password
 * EditText fields and a bindable UserSettingViewModel. Concrete subclasses implement setVm, while
 * getVm returns the stored field. The static inflate and bind methods build an instance from a
 * LayoutInflater or an existing view, using the default binding component from DataBindingUtil
 * unless one is passed.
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

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etNewPassWord;

  @NonNull
  public final android.widget.EditText etPassWord;

  @NonNull
  public final android.widget.EditText etTruePassWord;

  @Bindable
  protected com.raltetix.modulelogin.viewmodel.UserSettingViewModel mVm;

  /**
   * The EditText views are looked up by the subclass and handed in here, so the fields are final
   * and fixed for the binding's life.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etNewPassWord,
      android.widget.EditText etPassWord,
      android.widget.EditText etTruePassWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNewPassWord = etNewPassWord;
    this.etPassWord = etPassWord;
    this.etTruePassWord = etTruePassWord;
  }

  public abstract void setVm(@Nullable com.raltetix.modulelogin.viewmodel.UserSettingViewModel vm);

  @Nullable
  public com.raltetix.modulelogin.viewmodel.UserSettingViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates the layout into root, attaching only when attachToRoot is true.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_change_password, using the default
   * component.
   */
  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
