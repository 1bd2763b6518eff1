/*
 * Declares the typed binding for the activity_user_setting layout. It exposes the three bind-row
 * layouts and the name text view as fields, and holds the view model and click handler as layout
 * variables. Its static factories either inflate the layout or bind a view already inflated from
 * it. Setting the variables is left to the subclass, which also decides when the views are
 * refreshed.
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

public abstract class ActivityUserSettingBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBindQq;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBindSina;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBindWechat;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Backing fields for the two layout variables. The getters return them as stored; only the
   * subclass setters assign them and trigger a refresh.
   */
  @Bindable
  protected com.raltetix.modulelogin.viewmodel.UserSettingViewModel mVm;

  @Bindable
  protected com.raltetix.modulelogin.activity.UserSettingActivity.ClickProxy mClick;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observable fields it tracks.
   */
  protected ActivityUserSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clBindQq,
      androidx.constraintlayout.widget.ConstraintLayout clBindSina,
      androidx.constraintlayout.widget.ConstraintLayout clBindWechat,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBindQq = clBindQq;
    this.clBindSina = clBindSina;
    this.clBindWechat = clBindWechat;
    this.tvName = tvName;
  }

  public abstract void setVm(@Nullable com.raltetix.modulelogin.viewmodel.UserSettingViewModel vm);

  @Nullable
  public com.raltetix.modulelogin.viewmodel.UserSettingViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.raltetix.modulelogin.activity.UserSettingActivity.ClickProxy click);

  @Nullable
  public com.raltetix.modulelogin.activity.UserSettingActivity.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Inflates with the process-wide default binding component; with attachToRoot true, the inflated
   * root is added to root.
   */
  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserSettingBinding>inflateInternal(inflater, R.layout.activity_user_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserSettingBinding>inflateInternal(inflater, R.layout.activity_user_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_user_setting; the two-argument form casts the base
   * result to this type using that layout id.
   */
  public static ActivityUserSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserSettingBinding)bind(component, view, R.layout.activity_user_setting);
  }
}
