/*
 * Binding type for the activity_invite_recommend layout with three bindable variables: an
 * InviteRecommendViewModel, the activity's ClickProxy and a RecyclerView adapter. Subclasses
 * implement the three setters, while the getters return the stored fields. The static inflate and
 * bind methods create an instance from an inflater or an existing view, falling back to
 * DataBindingUtil's default component.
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

public abstract class ActivityInviteRecommendBinding extends ViewDataBinding {
  @Bindable
  protected com.raltetix.modulelogin.viewmodel.InviteRecommendViewModel mVm;

  @Bindable
  protected com.raltetix.modulelogin.activity.InviteRecommendActivity.ClickProxy mClick;

  /**
   * Raw Adapter type, so an adapter of any view holder type can be bound.
   */
  @Bindable
  protected androidx.recyclerview.widget.RecyclerView.Adapter mAdapter;

  /**
   * No views are exposed as fields, so the constructor only forwards the component, root and
   * observed field count.
   */
  protected ActivityInviteRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable com.raltetix.modulelogin.viewmodel.InviteRecommendViewModel vm);

  @Nullable
  public com.raltetix.modulelogin.viewmodel.InviteRecommendViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.raltetix.modulelogin.activity.InviteRecommendActivity.ClickProxy click);

  @Nullable
  public com.raltetix.modulelogin.activity.InviteRecommendActivity.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter adapter);

  @Nullable
  public androidx.recyclerview.widget.RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  /**
   * Attaches the inflated layout to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityInviteRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteRecommendBinding>inflateInternal(inflater, R.layout.activity_invite_recommend, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static ActivityInviteRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteRecommendBinding>inflateInternal(inflater, R.layout.activity_invite_recommend, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_invite_recommend, using the default component.
   */
  public static ActivityInviteRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInviteRecommendBinding)bind(component, view, R.layout.activity_invite_recommend);
  }
}
