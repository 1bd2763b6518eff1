/*
 * Abstract binding for a hot search row with two bindable variables, a HotSearchItem and its boxed
 * Integer position, and no exposed views. Getters return what the abstract setters last stored, or
 * null before any call.
 */
package com.raltetix.modulehome.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHotSearchBinding extends ViewDataBinding {
  @Bindable
  protected com.raltetix.request.bean.HotSearchItem mData;

  /**
   * Boxed, so it may be null, and ItemHotSearchBindingImpl unboxes null to 0.
   */
  @Bindable
  protected java.lang.Integer mPosition;

  protected ItemHotSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable com.raltetix.request.bean.HotSearchItem data);

  @Nullable
  public com.raltetix.request.bean.HotSearchItem getData() {
    return mData;
  }

  public abstract void setPosition(@Nullable java.lang.Integer position);

  @Nullable
  public java.lang.Integer getPosition() {
    return mPosition;
  }
}
