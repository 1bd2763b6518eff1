/*
 * Exposes the binding for the item_my_invite layout, which has no views as fields, so its surface
 * is one MyInviteItem variable and static factories. Inflate overloads build the tree from that
 * layout, and bind overloads wrap a tree already built from it. Each overload without a component
 * argument hands DataBindingUtil's default component to the deprecated form that takes one.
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

public abstract class ItemMyInviteBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setData; getData returns it unchanged, and it is null until an item is
   * set.
   */
  @Bindable
  protected com.raltetix.request.bean.MyInviteItem mData;

  protected ItemMyInviteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable com.raltetix.request.bean.MyInviteItem data);

  @Nullable
  public com.raltetix.request.bean.MyInviteItem getData() {
    return mData;
  }

  @NonNull
  public static ItemMyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyInviteBinding>inflateInternal(inflater, R.layout.item_my_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyInviteBinding>inflateInternal(inflater, R.layout.item_my_invite, null, false, component);
  }

  /**
   * Wraps a tree already inflated from item_my_invite instead of parsing the layout again.
   */
  public static ItemMyInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyInviteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyInviteBinding)bind(component, view, R.layout.item_my_invite);
  }
}
