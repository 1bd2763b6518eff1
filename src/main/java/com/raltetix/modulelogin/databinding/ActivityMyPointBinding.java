/*
 * Declares the typed handle for the my-point layout. It exposes the layout's id-bearing views as
 * final fields and holds three bindable variables: a PointViewModel, a RecyclerView adapter and a
 * click proxy. A concrete subclass implements the setters, and the getters return the last value
 * set. Every static inflate and bind method goes to the base ViewDataBinding with
 * R.layout.activity_my_point, and DataBindingUtil's default component fills in when none is
 * passed.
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

public abstract class ActivityMyPointBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout titleView;

  @NonNull
  public final android.widget.TextView tvDetailLabel;

  @NonNull
  public final android.widget.TextView tvToday;

  @NonNull
  public final android.view.View vHeader;

  /**
   * Last view model handed to setVm; it stays null until then, and the subclass reads it on each
   * rebind.
   */
  @Bindable
  protected com.raltetix.modulelogin.viewmodel.PointViewModel mVm;

  @Bindable
  protected androidx.recyclerview.widget.RecyclerView.Adapter mAdapter;

  @Bindable
  protected com.raltetix.modulelogin.activity.MyPointActivity.ClickProxy mClick;

  /**
   * The subclass calls this after it has located the views; _localFieldCount is the number of
   * observable slots that the subclass watches.
   */
  protected ActivityMyPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout titleView,
      android.widget.TextView tvDetailLabel,
      android.widget.TextView tvToday,
      android.view.View vHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.tvDetailLabel = tvDetailLabel;
    this.tvToday = tvToday;
    this.vHeader = vHeader;
  }

  public abstract void setVm(@Nullable com.raltetix.modulelogin.viewmodel.PointViewModel vm);

  @Nullable
  public com.raltetix.modulelogin.viewmodel.PointViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter adapter);

  @Nullable
  public androidx.recyclerview.widget.RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClick(@Nullable com.raltetix.modulelogin.activity.MyPointActivity.ClickProxy click);

  @Nullable
  public com.raltetix.modulelogin.activity.MyPointActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityMyPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here, so these factories always inflate activity_my_point.
    return ViewDataBinding.<ActivityMyPointBinding>inflateInternal(inflater, R.layout.activity_my_point, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new root comes back detached and without
    // parent layout params, so the caller must add it somewhere.
    return ViewDataBinding.<ActivityMyPointBinding>inflateInternal(inflater, R.layout.activity_my_point, null, false, component);
  }

  public static ActivityMyPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyPointBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ActivityMyPointBinding)bind(component, view, R.layout.activity_my_point);
  }
}
