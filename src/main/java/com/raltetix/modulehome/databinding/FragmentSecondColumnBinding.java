/*
 * Declares the typed binding for the fragment_second_column layout. It holds direct references to
 * the three views that have ids, keeps the last values handed to the five bindable variables, and
 * offers static inflate and bind entry points that all resolve to that one layout. The set methods
 * are abstract, so a subclass must store each value, mark it changed and schedule the view update.
 * The get methods here only return what that subclass stored. Callers inflate or bind first, then
 * set the variables, and the subclass pushes them into the views.
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.raltetix.modulehome.R;
import com.raltetix.modulehome.adapter.NewsFragmentAdapter;
import com.raltetix.modulehome.fragment.SecondColumnFragment;
import com.raltetix.modulehome.viewmodel.ColumnFragmentViewModel;

/**
 * Instances come from the static inflate and bind methods, which delegate to ViewDataBinding to
 * build the binding for this layout.
 */
public abstract class FragmentSecondColumnBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final View topView;

  @NonNull
  public final ViewPager vpNewsHome;

  @Bindable
  protected ColumnFragmentViewModel mVm;

  @Bindable
  protected ViewPager.OnPageChangeListener mPagerListener;

  @Bindable
  protected RecyclerView.Adapter mColumnAdapter;

  @Bindable
  protected NewsFragmentAdapter mAdapter;

  @Bindable
  protected SecondColumnFragment.ClickProxy mClick;

  /**
   * The three views are final and stored as given, so they stay the same for the life of this
   * binding; _localFieldCount goes to the base class to size its observed-field slots.
   */
  protected FragmentSecondColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, View topView, ViewPager vpNewsHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.topView = topView;
    this.vpNewsHome = vpNewsHome;
  }

  /**
   * Each get method below returns only what the matching set method last stored, or null before
   * any set; nothing is read back from the views.
   */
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

  public abstract void setColumnAdapter(@Nullable RecyclerView.Adapter columnAdapter);

  @Nullable
  public RecyclerView.Adapter getColumnAdapter() {
    return mColumnAdapter;
  }

  public abstract void setAdapter(@Nullable NewsFragmentAdapter adapter);

  @Nullable
  public NewsFragmentAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClick(@Nullable SecondColumnFragment.ClickProxy click);

  @Nullable
  public SecondColumnFragment.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component; the inflated view is added to root only when attachToRoot
   * is true, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentSecondColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecondColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSecondColumnBinding>inflateInternal(inflater, R.layout.fragment_second_column, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSecondColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecondColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root carries no parent layout
    // parameters until it is added somewhere.
    return ViewDataBinding.<FragmentSecondColumnBinding>inflateInternal(inflater, R.layout.fragment_second_column, null, false, component);
  }

  /**
   * Expects a view already inflated from fragment_second_column and casts the result to this type.
   */
  public static FragmentSecondColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSecondColumnBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSecondColumnBinding)bind(component, view, R.layout.fragment_second_column);
  }
}
