/*
 * Declares the binding surface for the activity_my_comment layout: a public FrameLayout named
 * container, plus two bindable variables, mVm of type MyCommentViewModel and mClick of type
 * MyCommentActivity.ClickProxy. Static inflate and bind methods create or attach a binding for
 * that layout. Subclasses implement the setters, which store a variable and schedule a rebind. The
 * getters return whatever was last stored, which may be null.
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

public abstract class ActivityMyCommentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  @Bindable
  protected com.raltetix.modulelogin.viewmodel.MyCommentViewModel mVm;

  @Bindable
  protected com.raltetix.modulelogin.activity.MyCommentActivity.ClickProxy mClick;

  /**
   * container is the only view exposed to callers; the field count is passed on so the base class
   * can size its observer slots.
   */
  protected ActivityMyCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setVm(@Nullable com.raltetix.modulelogin.viewmodel.MyCommentViewModel vm);

  @Nullable
  public com.raltetix.modulelogin.viewmodel.MyCommentViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.raltetix.modulelogin.activity.MyCommentActivity.ClickProxy click);

  @Nullable
  public com.raltetix.modulelogin.activity.MyCommentActivity.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Delegates with the library's default component; the four-argument form lets a caller pass its
   * own.
   */
  @NonNull
  public static ActivityMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCommentBinding>inflateInternal(inflater, R.layout.activity_my_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the caller must place the root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static ActivityMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCommentBinding>inflateInternal(inflater, R.layout.activity_my_comment, null, false, component);
  }

  public static ActivityMyCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever binding the library returns for the view under the activity_my_comment layout
   * id; the view must be the root of that layout.
   */
  @Deprecated
  public static ActivityMyCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyCommentBinding)bind(component, view, R.layout.activity_my_comment);
  }
}
