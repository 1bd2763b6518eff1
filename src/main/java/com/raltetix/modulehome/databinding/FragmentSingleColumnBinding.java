/*
 * Abstract binding for the fragment_single_column layout: it exposes a FrameLayout container, a
 * title TextView and a top View, and carries a bindable ColumnFragmentViewModel whose setter a
 * subclass implements while getVm returns the stored field. All inflate overloads end in
 * inflateInternal with R.layout.fragment_single_column, and the bind overloads end in
 * ViewDataBinding.bind with the same id, which returns the subclass instance matched to that
 * layout.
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

public abstract class FragmentSingleColumnBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.view.View topView;

  @Bindable
  protected com.raltetix.modulehome.viewmodel.ColumnFragmentViewModel mVm;

  /**
   * Receives views already located by a subclass; the fields are final, so these references stay
   * fixed for the binding's lifetime.
   */
  protected FragmentSingleColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container,
      android.widget.TextView title,
      android.view.View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.title = title;
    this.topView = topView;
  }

  public abstract void setVm(@Nullable com.raltetix.modulehome.viewmodel.ColumnFragmentViewModel vm);

  @Nullable
  public com.raltetix.modulehome.viewmodel.ColumnFragmentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSingleColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil, avoiding the deprecated
    // four-argument overload at call sites.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSingleColumnBinding>inflateInternal(inflater, R.layout.fragment_single_column, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSingleColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds the returned root to a container.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSingleColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSingleColumnBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSingleColumnBinding)bind(component, view, R.layout.fragment_single_column);
  }
}
