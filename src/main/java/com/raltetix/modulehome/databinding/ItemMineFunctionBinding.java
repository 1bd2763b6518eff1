/*
 * Declares the binding contract for the item_mine_function layout with two bindable values: a
 * VerticalMenu in mData and a Boolean in mVisibleLine. Subclasses implement the setters for both,
 * and the getters return the stored values or null. All inflate and bind overloads end in the
 * library calls with R.layout.item_mine_function. The shorter overloads supply DataBindingUtil's
 * default component, and the single-argument inflate uses no parent and does not attach.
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

public abstract class ItemMineFunctionBinding extends ViewDataBinding {
  @Bindable
  protected com.raltetix.request.bean.VerticalMenu mData;

  /**
   * Boxed so it can be null; the subclass turns null into false when binding.
   */
  @Bindable
  protected java.lang.Boolean mVisibleLine;

  protected ItemMineFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable com.raltetix.request.bean.VerticalMenu data);

  @Nullable
  public com.raltetix.request.bean.VerticalMenu getData() {
    return mData;
  }

  public abstract void setVisibleLine(@Nullable java.lang.Boolean visibleLine);

  @Nullable
  public java.lang.Boolean getVisibleLine() {
    return mVisibleLine;
  }

  @NonNull
  public static ItemMineFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineFunctionBinding>inflateInternal(inflater, R.layout.item_mine_function, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is not attached anywhere.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMineFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // component may be null; the one-argument bind passes the default component instead.
    return (ItemMineFunctionBinding)bind(component, view, R.layout.item_mine_function);
  }
}
