/*
 * Typed binding for the news home layout. It exposes seven views: the title bar, column container,
 * more-columns button, pager, floatingWindow image, its suspensionClose button and a top spacer
 * view. It also holds six layout variables: the view model, a click proxy, a pager adapter, a
 * page-change listener, a column adapter and a title-bar item listener. Setters are abstract so
 * the concrete binding can mark its dirty bits and rebind, and getters return the last value set,
 * or null. Static inflate and bind methods pass R.layout.fragment_news_home to ViewDataBinding to
 * obtain the binding for that layout.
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

public abstract class FragmentNewsHomeBinding extends ViewDataBinding {
  /**
   * View fields are public and final, assigned once in the constructor from the views the subclass
   * looked up, so fragment code can reach them directly.
   */
  @NonNull
  public final android.widget.RelativeLayout columnLayout;

  @NonNull
  public final android.widget.ImageView floatingWindow;

  @NonNull
  public final android.widget.ImageView ivMoreColumn;

  @NonNull
  public final com.raltetix.modulehome.widget.TopTitleBarWidget layoutTopTitleBar;

  @NonNull
  public final android.widget.ImageView suspensionClose;

  @NonNull
  public final android.view.View topView;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpNewsHome;

  /**
   * The variable fields are written by the subclass setters and read during its rebind pass.
   */
  @Bindable
  protected com.raltetix.modulehome.viewmodel.NewsHomeViewModel mVm;

  @Bindable
  protected com.raltetix.modulehome.fragment.NewsHomeFragment.ClickProxy mClick;

  @Bindable
  protected com.raltetix.modulehome.adapter.NewsFragmentAdapter mAdapter;

  @Bindable
  protected androidx.viewpager.widget.ViewPager.OnPageChangeListener mPagerListener;

  @Bindable
  protected androidx.recyclerview.widget.RecyclerView.Adapter mColumnAdapter;

  @Bindable
  protected com.raltetix.modulehome.widget.TopTitleBarWidget.OnItemClickListener mTitleBarItemClickListener;

  /**
   * _localFieldCount is how many LiveData slots the subclass observes. The view arguments arrive
   * in the same order as the fields they fill.
   */
  protected FragmentNewsHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout columnLayout,
      android.widget.ImageView floatingWindow,
      android.widget.ImageView ivMoreColumn,
      com.raltetix.modulehome.widget.TopTitleBarWidget layoutTopTitleBar,
      android.widget.ImageView suspensionClose,
      android.view.View topView,
      androidx.viewpager.widget.ViewPager vpNewsHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.columnLayout = columnLayout;
    this.floatingWindow = floatingWindow;
    this.ivMoreColumn = ivMoreColumn;
    this.layoutTopTitleBar = layoutTopTitleBar;
    this.suspensionClose = suspensionClose;
    this.topView = topView;
    this.vpNewsHome = vpNewsHome;
  }

  public abstract void setVm(@Nullable com.raltetix.modulehome.viewmodel.NewsHomeViewModel vm);

  @Nullable
  public com.raltetix.modulehome.viewmodel.NewsHomeViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.raltetix.modulehome.fragment.NewsHomeFragment.ClickProxy click);

  @Nullable
  public com.raltetix.modulehome.fragment.NewsHomeFragment.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setAdapter(@Nullable com.raltetix.modulehome.adapter.NewsFragmentAdapter adapter);

  @Nullable
  public com.raltetix.modulehome.adapter.NewsFragmentAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setPagerListener(@Nullable androidx.viewpager.widget.ViewPager.OnPageChangeListener pagerListener);

  @Nullable
  public androidx.viewpager.widget.ViewPager.OnPageChangeListener getPagerListener() {
    return mPagerListener;
  }

  public abstract void setColumnAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter columnAdapter);

  @Nullable
  public androidx.recyclerview.widget.RecyclerView.Adapter getColumnAdapter() {
    return mColumnAdapter;
  }

  public abstract void setTitleBarItemClickListener(@Nullable com.raltetix.modulehome.widget.TopTitleBarWidget.OnItemClickListener titleBarItemClickListener);

  @Nullable
  public com.raltetix.modulehome.widget.TopTitleBarWidget.OnItemClickListener getTitleBarItemClickListener() {
    return mTitleBarItemClickListener;
  }

  @NonNull
  public static FragmentNewsHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params and the caller adds the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding mapped to it; the explicit type
    // argument fixes the return type.
    return ViewDataBinding.<FragmentNewsHomeBinding>inflateInternal(inflater, R.layout.fragment_news_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent, attachToRoot false and the default component.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNewsHomeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewsHomeBinding)bind(component, view, R.layout.fragment_news_home);
  }
}
