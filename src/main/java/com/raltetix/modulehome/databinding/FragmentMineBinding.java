/*
 * Typed binding for the fragment_mine layout: it exposes the top_view view and stores five layout
 * variables, which are a screen view model, a shared global view model, two list adapters and a
 * click proxy. Their setters are left abstract so a concrete subclass can implement them with
 * rebinding. Callers obtain an instance through the static inflate or bind methods, which pass
 * R.layout.fragment_mine to ViewDataBinding so the binding for that layout is created. Each getter
 * returns the value the last setter stored, or null before any set.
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

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View topView;

  /**
   * The variable fields are written only by the subclass setters; being protected lets the
   * concrete binding read them when it rebinds views.
   */
  @Bindable
  protected com.raltetix.modulehome.viewmodel.MineViewModel mVm;

  @Bindable
  protected com.raltetix.core.base.GlobalViewModel mGlobalVM;

  @Bindable
  protected com.raltetix.modulehome.adapter.MineHorizontalMenuAdapter mHorizontalMenuAdapter;

  @Bindable
  protected androidx.recyclerview.widget.RecyclerView.Adapter mAdapter;

  @Bindable
  protected com.raltetix.modulehome.fragment.MineFragment.ClickProxy mClick;

  /**
   * _localFieldCount is the number of observable values the subclass tracks, passed through so
   * ViewDataBinding can size its observer slots.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topView = topView;
  }

  public abstract void setVm(@Nullable com.raltetix.modulehome.viewmodel.MineViewModel vm);

  @Nullable
  public com.raltetix.modulehome.viewmodel.MineViewModel getVm() {
    return mVm;
  }

  public abstract void setGlobalVM(@Nullable com.raltetix.core.base.GlobalViewModel globalVM);

  @Nullable
  public com.raltetix.core.base.GlobalViewModel getGlobalVM() {
    return mGlobalVM;
  }

  public abstract void setHorizontalMenuAdapter(@Nullable com.raltetix.modulehome.adapter.MineHorizontalMenuAdapter horizontalMenuAdapter);

  @Nullable
  public com.raltetix.modulehome.adapter.MineHorizontalMenuAdapter getHorizontalMenuAdapter() {
    return mHorizontalMenuAdapter;
  }

  public abstract void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter adapter);

  @Nullable
  public androidx.recyclerview.widget.RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClick(@Nullable com.raltetix.modulehome.fragment.MineFragment.ClickProxy click);

  @Nullable
  public com.raltetix.modulehome.fragment.MineFragment.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which stays null unless the app installed one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params apply and the
    // caller must add the root view itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from fragment_mine instead of inflating a new one.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
