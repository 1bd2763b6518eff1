/*
 * Abstract binding for the activity_main layout, holding the bottom navigation widget and the view
 * pager. It also holds four bindable variables: the main view model, the fragment adapter, a
 * global theme view model and the bottom-item click listener. Each variable has a getter reading
 * its field and an abstract setter that the subclass implements to mark it dirty. The static
 * inflate and bind helpers route to ViewDataBinding with R.layout.activity_main.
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

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final com.raltetix.modulehome.widget.BottomNavigationWidget bottomNavigation;

  @NonNull
  public final com.raltetix.core.widget.ViewPagerNoScroll viewpager;

  @Bindable
  protected com.raltetix.modulehome.viewmodel.MainViewModel mVm;

  @Bindable
  protected com.raltetix.modulehome.adapter.FragmentAdapter mAdapter;

  @Bindable
  protected com.raltetix.core.base.GlobalViewModel mThemeVM;

  @Bindable
  protected com.raltetix.modulehome.widget.BottomNavigationWidget.OnItemClickListener mItemClickListener;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.raltetix.modulehome.widget.BottomNavigationWidget bottomNavigation,
      com.raltetix.core.widget.ViewPagerNoScroll viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.viewpager = viewpager;
  }

  /**
   * Implementations store the model and flag it dirty; getVm returns null until then.
   */
  public abstract void setVm(@Nullable com.raltetix.modulehome.viewmodel.MainViewModel vm);

  @Nullable
  public com.raltetix.modulehome.viewmodel.MainViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable com.raltetix.modulehome.adapter.FragmentAdapter adapter);

  @Nullable
  public com.raltetix.modulehome.adapter.FragmentAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setThemeVM(@Nullable com.raltetix.core.base.GlobalViewModel themeVM);

  @Nullable
  public com.raltetix.core.base.GlobalViewModel getThemeVM() {
    return mThemeVM;
  }

  public abstract void setItemClickListener(@Nullable com.raltetix.modulehome.widget.BottomNavigationWidget.OnItemClickListener itemClickListener);

  @Nullable
  public com.raltetix.modulehome.widget.BottomNavigationWidget.OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_main with the given component. The three-argument and one-argument forms
    // pass the default component.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller attaches the root.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing activity_main view. The cast holds only when the view came from that
    // layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
