/*
 * Binds the two-tab column layout. It exposes the layout's tab containers, tab labels, top view
 * and non-scrolling ViewPager as final fields. It declares four bindable variables: a
 * ColumnFragmentViewModel, a page-change listener, a FragmentStatePagerAdapter and a
 * DoubleColumnFragment.ClickProxy. The concrete subclass implements the setters and turns the
 * values into view updates; each getter returns what was last stored, or null before a set.
 * Instances come from the inflate and bind factories, which all resolve through the
 * R.layout.fragment_double_column id.
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.raltetix.core.widget.ViewPagerNoScroll;
import com.raltetix.modulehome.R;
import com.raltetix.modulehome.fragment.DoubleColumnFragment;
import com.raltetix.modulehome.viewmodel.ColumnFragmentViewModel;

public abstract class FragmentDoubleColumnBinding extends ViewDataBinding {
  /**
   * leftTab, rightTab, titleView and topView are looked up by id only; the subclass binds no
   * expressions to them.
   */
  @NonNull
  public final ConstraintLayout leftTab;

  @NonNull
  public final ConstraintLayout rightTab;

  @NonNull
  public final ConstraintLayout titleView;

  @NonNull
  public final View topView;

  /**
   * The label text, text color and click listener are all set during binding, from the view
   * model's current tab and column names.
   */
  @NonNull
  public final TextView tvLeftTab;

  @NonNull
  public final TextView tvRightTab;

  /**
   * Receives the adapter, the page-change listener and the current page index from the subclass.
   */
  @NonNull
  public final ViewPagerNoScroll viewpager;

  @Bindable
  protected ColumnFragmentViewModel mVm;

  @Bindable
  protected ViewPager.OnPageChangeListener mPagerListener;

  @Bindable
  protected FragmentStatePagerAdapter mAdapter;

  /**
   * The subclass reads this field each time a click happens, so replacing it changes what later
   * taps call; while it is null, taps do nothing.
   */
  @Bindable
  protected DoubleColumnFragment.ClickProxy mClick;

  /**
   * _localFieldCount sizes the observer slots; the subclass passes 3, one for each of the view
   * model's LiveData fields.
   */
  protected FragmentDoubleColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout leftTab, ConstraintLayout rightTab, ConstraintLayout titleView, View topView,
      TextView tvLeftTab, TextView tvRightTab, ViewPagerNoScroll viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftTab = leftTab;
    this.rightTab = rightTab;
    this.titleView = titleView;
    this.topView = topView;
    this.tvLeftTab = tvLeftTab;
    this.tvRightTab = tvRightTab;
    this.viewpager = viewpager;
  }

  public abstract void setVm(@Nullable ColumnFragmentViewModel vm);

  @Nullable
  public ColumnFragmentViewModel getVm() {
    return mVm;
  }

  public abstract void setPagerListener(@Nullable ViewPager.OnPageChangeListener pagerListener);

  @Nullable
  public ViewPager.OnPageChangeListener getPagerListener() {
    return mPagerListener;
  }

  public abstract void setAdapter(@Nullable FragmentStatePagerAdapter adapter);

  @Nullable
  public FragmentStatePagerAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClick(@Nullable DoubleColumnFragment.ClickProxy click);

  @Nullable
  public DoubleColumnFragment.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentDoubleColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so binding adapters supplied through a
    // component set there are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDoubleColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through, so the caller decides whether the inflated view is
    // added to root.
    return ViewDataBinding.<FragmentDoubleColumnBinding>inflateInternal(inflater, R.layout.fragment_double_column, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDoubleColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDoubleColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach getRoot() itself.
    return ViewDataBinding.<FragmentDoubleColumnBinding>inflateInternal(inflater, R.layout.fragment_double_column, null, false, component);
  }

  public static FragmentDoubleColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentDoubleColumnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_double_column, because that layout id selects
    // which binding class is created.
    return (FragmentDoubleColumnBinding)bind(component, view, R.layout.fragment_double_column);
  }
}
