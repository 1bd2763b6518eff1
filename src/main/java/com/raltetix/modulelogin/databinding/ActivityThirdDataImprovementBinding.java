/*
 * Declares the typed binding for the activity_third_data_improvement layout. It holds the view
 * model and the click proxy as bindable fields and leaves their setters to the implementing
 * subclass. Its static inflate and bind entry points all end in the data binding library's
 * inflateInternal or bind with that one layout id. The overloads that take no component argument
 * fill in DataBindingUtil's default component.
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

public abstract class ActivityThirdDataImprovementBinding extends ViewDataBinding {
  /**
   * Read by the subclass on every binding pass and by its text listeners when edits are pushed
   * back. While it is null, the bound views get empty or default values.
   */
  @Bindable
  protected com.raltetix.modulelogin.viewmodel.ThirdDataImprovementViewModel mVm;

  /**
   * Read when a click happens rather than when views are bound, so a newly set proxy handles the
   * very next click.
   */
  @Bindable
  protected com.raltetix.modulelogin.activity.ThirdDataImprovementActivity.ClickProxy mClick;

  protected ActivityThirdDataImprovementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind, so the views update
   * later rather than inside this call.
   */
  public abstract void setVm(@Nullable com.raltetix.modulelogin.viewmodel.ThirdDataImprovementViewModel vm);

  @Nullable
  public com.raltetix.modulelogin.viewmodel.ThirdDataImprovementViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.raltetix.modulelogin.activity.ThirdDataImprovementActivity.ClickProxy click);

  @Nullable
  public com.raltetix.modulelogin.activity.ThirdDataImprovementActivity.ClickProxy getClick() {
    return mClick;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view to a parent itself.
   */
  @NonNull
  public static ActivityThirdDataImprovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThirdDataImprovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityThirdDataImprovementBinding>inflateInternal(inflater, R.layout.activity_third_data_improvement, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityThirdDataImprovementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThirdDataImprovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityThirdDataImprovementBinding>inflateInternal(inflater, R.layout.activity_third_data_improvement, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_third_data_improvement layout, because the
   * result is cast to this type.
   */
  public static ActivityThirdDataImprovementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThirdDataImprovementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityThirdDataImprovementBinding)bind(component, view, R.layout.activity_third_data_improvement);
  }
}
