/*
 * Declares the typed binding for the search screen layout. It exposes thirteen views of
 * R.layout.activity_search as public final fields and holds seven bindable variables: the view
 * model, two adapters, an item decoration, a text watcher, a layout manager and a click proxy. It
 * also offers static inflate and bind factories. The setters are abstract, and
 * ActivitySearchBindingImpl supplies them, each one storing the value, marking it dirty and
 * requesting a rebind. The getters here only return the value last stored, or null before any set.
 */
package com.raltetix.modulehome.databinding;

import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.modulehome.R;
import com.raltetix.modulehome.activity.SearchActivity;
import com.raltetix.modulehome.viewmodel.SearchViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.FlowLayout;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHotSearch;

  @NonNull
  public final ConstraintLayout clSearchHistory;

  @NonNull
  public final ConstraintLayout clSearchTitle;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ImageView ivHotSearch;

  /**
   * Made visible by the binding whenever the view model's loading LiveData holds true.
   */
  @NonNull
  public final ImageView ivLoading;

  /**
   * Visible only when nothing is loading, the result list is to be shown and the article search
   * data has no items.
   */
  @NonNull
  public final ImageView ivSearchEmpty;

  /**
   * ActivitySearchBindingImpl gives this list the hot-search adapter, the view model's hot-search
   * items and the bindable item decoration.
   */
  @NonNull
  public final RecyclerView rlHotSearch;

  /**
   * ActivitySearchBindingImpl gives this list the article search adapter, the result items and the
   * bindable LinearLayoutManager.
   */
  @NonNull
  public final RecyclerView rvSearch;

  /**
   * Shown only when results exist and nothing is loading; it also receives the view model's
   * refresh and load-more listeners.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClearRecords;

  /**
   * Typed EditText; ActivitySearchBindingImpl attaches the bindable TextWatcher and the view
   * model's editor action listener to this field.
   */
  @NonNull
  public final EditText tvSearch;

  /**
   * Bindable state written only by the subclass setters; the getters below return whatever was
   * last stored here.
   */
  @Bindable
  protected SearchViewModel mVm;

  @Bindable
  protected RecyclerView.Adapter mArticleSearchAdapter;

  @Bindable
  protected RecyclerView.ItemDecoration mItemDecoration;

  @Bindable
  protected TextWatcher mTextChangedListener;

  @Bindable
  protected LinearLayoutManager mLinearLayoutManager;

  @Bindable
  protected RecyclerView.Adapter mHotSearchAdapter;

  /**
   * Read by the click callback at the moment of a click, not during binding, so a new proxy
   * applies from the next click.
   */
  @Bindable
  protected SearchActivity.ClickProxy mClick;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks;
   * ActivitySearchBindingImpl passes 5, one per LiveData it watches.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHotSearch, ConstraintLayout clSearchHistory,
      ConstraintLayout clSearchTitle, FlowLayout flowLayout, ImageView ivHotSearch,
      ImageView ivLoading, ImageView ivSearchEmpty, RecyclerView rlHotSearch,
      RecyclerView rvSearch, SmartRefreshLayout smartRefreshLayout, TextView tvCancel,
      TextView tvClearRecords, EditText tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHotSearch = clHotSearch;
    this.clSearchHistory = clSearchHistory;
    this.clSearchTitle = clSearchTitle;
    this.flowLayout = flowLayout;
    this.ivHotSearch = ivHotSearch;
    this.ivLoading = ivLoading;
    this.ivSearchEmpty = ivSearchEmpty;
    this.rlHotSearch = rlHotSearch;
    this.rvSearch = rvSearch;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCancel = tvCancel;
    this.tvClearRecords = tvClearRecords;
    this.tvSearch = tvSearch;
  }

  /**
   * ActivitySearchBindingImpl stores the value, sets its dirty bit and requests a rebind, so the
   * views see it on the next binding pass.
   */
  public abstract void setVm(@Nullable SearchViewModel vm);

  @Nullable
  public SearchViewModel getVm() {
    return mVm;
  }

  public abstract void setArticleSearchAdapter(
      @Nullable RecyclerView.Adapter articleSearchAdapter);

  @Nullable
  public RecyclerView.Adapter getArticleSearchAdapter() {
    return mArticleSearchAdapter;
  }

  public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

  @Nullable
  public RecyclerView.ItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  public abstract void setTextChangedListener(@Nullable TextWatcher textChangedListener);

  @Nullable
  public TextWatcher getTextChangedListener() {
    return mTextChangedListener;
  }

  public abstract void setLinearLayoutManager(@Nullable
      LinearLayoutManager linearLayoutManager);

  @Nullable
  public LinearLayoutManager getLinearLayoutManager() {
    return mLinearLayoutManager;
  }

  public abstract void setHotSearchAdapter(@Nullable RecyclerView.Adapter hotSearchAdapter);

  @Nullable
  public RecyclerView.Adapter getHotSearchAdapter() {
    return mHotSearchAdapter;
  }

  public abstract void setClick(@Nullable SearchActivity.ClickProxy click);

  @Nullable
  public SearchActivity.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters for the inflated root.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Pass DataBindingUtil.getDefaultComponent() for this param if you do not need a
   * custom component.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_search and returns its binding, cast to this type.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached anywhere and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Pass DataBindingUtil.getDefaultComponent() for this param if you do not need a
   * custom component.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  /**
   * Wraps an already inflated activity_search view tree instead of inflating a new one.
   */
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Pass DataBindingUtil.getDefaultComponent() for this param if you do not need a
   * custom component.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of R.layout.activity_search, since that layout id
    // selects the binding returned.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
