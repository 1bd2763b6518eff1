/*
 * Declares the typed binding for the activity_user_name layout. It exposes the layout's name
 * EditText as a public field and holds a bindable UserSettingViewModel whose setter the subclass
 * supplies. The static inflate and bind overloads differ only in whether they take a parent, an
 * attach flag or a component. The shorter overloads fill in DataBindingUtil's default component,
 * and all of them resolve to the same layout id.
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

public abstract class ActivityUserNameBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass finds for the et_name id, and not
   * reassigned afterwards.
   */
  @NonNull
  public final android.widget.EditText etName;

  /**
   * getVm returns whatever setVm last stored, including null.
   */
  @Bindable
  protected com.raltetix.modulelogin.viewmodel.UserSettingViewModel mVm;

  protected ActivityUserNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
  }

  public abstract void setVm(@Nullable com.raltetix.modulelogin.viewmodel.UserSettingViewModel vm);

  @Nullable
  public com.raltetix.modulelogin.viewmodel.UserSettingViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned view to a parent.
   */
  @NonNull
  public static ActivityUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserNameBinding>inflateInternal(inflater, R.layout.activity_user_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching, so the root view gets no layout parameters from a container.
   */
  @NonNull
  @Deprecated
  public static ActivityUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserNameBinding>inflateInternal(inflater, R.layout.activity_user_name, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_user_name layout, because the result is cast
   * to this type.
   */
  public static ActivityUserNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserNameBinding)bind(component, view, R.layout.activity_user_name);
  }
}
