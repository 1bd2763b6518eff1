/*
 * Abstract binding for the fragment_news_list layout that exposes its RecyclerView and
 * SmartRefreshLayout as final fields and carries one bindable NewsListViewModel. Every inflate
 * overload funnels into inflateInternal with R.layout.fragment_news_list, and every bind overload
 * into ViewDataBinding.bind with the same layout id, so the caller gets back the subclass instance
 * the binding component resolves for that layout. setVm is left to a subclass, which stores the
 * value in mVm for getVm to return.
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

public abstract class FragmentNewsListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvNewsList;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;

  @Bindable
  protected com.raltetix.modulehome.viewmodel.NewsListViewModel mVm;

  /**
   * The view references are handed in by a subclass, which takes them from its mapped view array;
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for this binding.
   */
  protected FragmentNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvNewsList,
      com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNewsList = rvNewsList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setVm(@Nullable com.raltetix.modulehome.viewmodel.NewsListViewModel vm);

  @Nullable
  public com.raltetix.modulehome.viewmodel.NewsListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsListBinding>inflateInternal(inflater, R.layout.fragment_news_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNewsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewsListBinding)bind(component, view, R.layout.fragment_news_list);
  }
}
