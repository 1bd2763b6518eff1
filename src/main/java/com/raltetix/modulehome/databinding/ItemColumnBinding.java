/*
 * Abstract binding for the item_column row that keeps no view references and carries two bindable
 * variables, a ColumnItem and a boxed isFocused flag. The inflate overloads and bind all resolve
 * to R.layout.item_column, and those without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemColumnBinding extends ViewDataBinding {
  /**
   * Null until setIsFocused runs, because the field is a boxed Boolean with no default.
   */
  @Bindable
  protected java.lang.Boolean mIsFocused;

  @Bindable
  protected com.raltetix.request.bean.ColumnItem mData;

  protected ItemColumnBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsFocused(@Nullable java.lang.Boolean isFocused);

  @Nullable
  public java.lang.Boolean getIsFocused() {
    return mIsFocused;
  }

  public abstract void setData(@Nullable com.raltetix.request.bean.ColumnItem data);

  @Nullable
  public com.raltetix.request.bean.ColumnItem getData() {
    return mData;
  }

  @NonNull
  public static ItemColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemColumnBinding>inflateInternal(inflater, R.layout.item_column, root, attachToRoot, component);
  }

  @NonNull
  public static ItemColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemColumnBinding bind(@NonNull View view, @Nullable Object component) {
    // A root view inflated from item_column is expected here, and the result is cast straight to
    // this type.
    return (ItemColumnBinding)bind(component, view, R.layout.item_column);
  }
}
