/*
 * Declares a single bindable category bean for this item layout. A subclass implements the setter,
 * and the getter returns whatever was last stored, which is null until set.
 */
package com.raltetix.modulehome.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSubjectMoreColumnBinding extends ViewDataBinding {
  @Bindable
  protected com.raltetix.request.bean.CategoriesBean mData;

  protected ItemSubjectMoreColumnBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable com.raltetix.request.bean.CategoriesBean data);

  @Nullable
  public com.raltetix.request.bean.CategoriesBean getData() {
    return mData;
  }
}
