/*
 * Declares the binding for the item_serve layout, which pairs a ServeSettingBean with a
 * RecyclerView adapter supplied by the caller. Both values live in protected bindable fields.
 * Subclasses implement the setters that store them and schedule a rebind, and the getters return
 * whatever was set last, possibly null. The static inflate and bind overloads resolve to the
 * library calls with R.layout.item_serve, filling in DataBindingUtil's default component when none
 * is given.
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

public abstract class ItemServeBinding extends ViewDataBinding {
  @Bindable
  protected com.raltetix.request.bean.ServeSettingBean mData;

  /**
   * Raw RecyclerView.Adapter type, so any adapter is accepted; the subclass passes it to the inner
   * list together with the bean's items.
   */
  @Bindable
  protected androidx.recyclerview.widget.RecyclerView.Adapter mRecycleAdapter;

  protected ItemServeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable com.raltetix.request.bean.ServeSettingBean data);

  @Nullable
  public com.raltetix.request.bean.ServeSettingBean getData() {
    return mData;
  }

  /**
   * Setting the adapter alone is enough to refresh the inner list in the subclass.
   */
  public abstract void setRecycleAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter recycleAdapter);

  @Nullable
  public androidx.recyclerview.widget.RecyclerView.Adapter getRecycleAdapter() {
    return mRecycleAdapter;
  }

  @NonNull
  public static ItemServeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; the shorter overloads pass the default component.
    return ViewDataBinding.<ItemServeBinding>inflateInternal(inflater, R.layout.item_serve, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the inflated root is not attached.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemServeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemServeBinding)bind(component, view, R.layout.item_serve);
  }
}
