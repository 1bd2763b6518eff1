/*
 * Exposes the binding for the item_integral_get_detail layout: two text views as fields, one
 * IntegralList as the bound variable, and static factories. Inflate overloads build the tree from
 * that layout, and bind overloads wrap a tree already built from it. Each overload without a
 * component argument passes DataBindingUtil's default component to the deprecated form that takes
 * one.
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

public abstract class ItemIntegralGetDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvOwn;

  @NonNull
  public final android.widget.TextView tvPointTitle;

  /**
   * Set only through the subclass's setData; getData returns it as is, and it stays null until the
   * first call.
   */
  @Bindable
  protected com.raltetix.request.bean.IntegralList mData;

  protected ItemIntegralGetDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvOwn,
      android.widget.TextView tvPointTitle) {
    // The two views come from the subclass's view lookup, and the local field count passed up is 0
    // there, since no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOwn = tvOwn;
    this.tvPointTitle = tvPointTitle;
  }

  public abstract void setData(@Nullable com.raltetix.request.bean.IntegralList data);

  @Nullable
  public com.raltetix.request.bean.IntegralList getData() {
    return mData;
  }

  @NonNull
  public static ItemIntegralGetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntegralGetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIntegralGetDetailBinding>inflateInternal(inflater, R.layout.item_integral_get_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntegralGetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntegralGetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIntegralGetDetailBinding>inflateInternal(inflater, R.layout.item_integral_get_detail, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from item_integral_get_detail instead of parsing the layout
   * again.
   */
  public static ItemIntegralGetDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntegralGetDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIntegralGetDetailBinding)bind(component, view, R.layout.item_integral_get_detail);
  }
}
