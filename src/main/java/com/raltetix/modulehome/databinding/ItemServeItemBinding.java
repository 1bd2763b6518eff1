/*
 * Declares the binding for the item_serve_item layout, one entry in a service list. It holds a
 * bindable ServeSettingItem and a bindable ServeItemAdapter.ClickProxy that receives taps.
 * Subclasses implement both setters so each stores its value and schedules a rebind, and the
 * getters return the stored value or null. The inflate and bind overloads all reach the library
 * with R.layout.item_serve_item, using DataBindingUtil's default component where none is passed.
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.raltetix.modulehome.R;

public abstract class ItemServeItemBinding extends ViewDataBinding {
  @Bindable
  protected com.raltetix.request.bean.ServeSettingItem mData;

  /**
   * The subclass reads this at tap time rather than at bind time, so replacing it takes effect on
   * the next tap.
   */
  @Bindable
  protected com.raltetix.modulehome.adapter.ServeItemAdapter.ClickProxy mClick;

  protected ItemServeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable com.raltetix.request.bean.ServeSettingItem data);

  @Nullable
  public com.raltetix.request.bean.ServeSettingItem getData() {
    return mData;
  }

  public abstract void setClick(@Nullable com.raltetix.modulehome.adapter.ServeItemAdapter.ClickProxy click);

  @Nullable
  public com.raltetix.modulehome.adapter.ServeItemAdapter.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ItemServeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; the shorter overloads pass the default component.
    return ViewDataBinding.<ItemServeItemBinding>inflateInternal(inflater, R.layout.item_serve_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemServeItemBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemServeItemBinding)bind(component, view, R.layout.item_serve_item);
  }
}
