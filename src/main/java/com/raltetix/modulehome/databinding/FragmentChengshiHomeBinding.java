/*
 * Typed handle for the ChengshiHome fragment layout. It holds seven views, among them the top
 * title bar, the column area, the news pager, and the floating window with its close icon. It also
 * holds five bindable variables: a NewsHomeViewModel, a ChengshiHomeFragment.ClickProxy, a
 * page-change listener, a RecyclerView adapter for the columns and a title-bar item listener, each
 * with an abstract setter and a plain getter. The static inflate and bind methods tie these to
 * R.layout.fragment_chengshi_home and use the default binding component unless one is passed.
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

public abstract class FragmentChengshiHomeBinding extends ViewDataBinding {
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
   * Holds the view model whose LiveData fields the concrete binding observes, and stays null until
   * setVm is called.
   */
  @Bindable
  protected com.raltetix.modulehome.viewmodel.NewsHomeViewModel mVm;

  @Bindable
  protected com.raltetix.modulehome.fragment.ChengshiHomeFragment.ClickProxy mClick;

  /**
   * The concrete binding hands this listener to the pager through a binding adapter whenever this
   * variable changes.
   */
  @Bindable
  protected androidx.viewpager.widget.ViewPager.OnPageChangeListener mPagerListener;

  /**
   * Uses the raw Adapter type, so any adapter can be set. The concrete binding passes it together
   * with the column list to a refresh adapter.
   */
  @Bindable
  protected androidx.recyclerview.widget.RecyclerView.Adapter mColumnAdapter;

  @Bindable
  protected com.raltetix.modulehome.widget.TopTitleBarWidget.OnItemClickListener mTitleBarItemClickListener;

  protected FragmentChengshiHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout columnLayout,
      android.widget.ImageView floatingWindow,
      android.widget.ImageView ivMoreColumn,
      com.raltetix.modulehome.widget.TopTitleBarWidget layoutTopTitleBar,
      android.widget.ImageView suspensionClose,
      android.view.View topView,
      androidx.viewpager.widget.ViewPager vpNewsHome) {
    // _localFieldCount tells the base class how many observable slots to reserve, and the concrete
    // binding passes 4.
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

  public abstract void setClick(@Nullable com.raltetix.modulehome.fragment.ChengshiHomeFragment.ClickProxy click);

  @Nullable
  public com.raltetix.modulehome.fragment.ChengshiHomeFragment.ClickProxy getClick() {
    return mClick;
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
  public static FragmentChengshiHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit component, and the other inflate forms call it with
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static FragmentChengshiHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChengshiHomeBinding>inflateInternal(inflater, R.layout.fragment_chengshi_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChengshiHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add the returned root view to a container.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentChengshiHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChengshiHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding from a view that is already inflated, using the layout id to choose which
    // binding class the library creates.
    return (FragmentChengshiHomeBinding)bind(component, view, R.layout.fragment_chengshi_home);
  }
}
