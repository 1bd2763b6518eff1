/*
 * Declares handles for the live snippets layout's list and its pull container, plus four bindable
 * variables: the view model, a LiveSnippetsRoomAdapter, a layout manager and a load-more listener.
 * Getters read the protected fields. The abstract setters leave storing a value and scheduling its
 * rebind to the concrete binding. inflate builds a fresh tree from fragment_live_snippets_room and
 * bind wraps one already inflated from it, both through the library's default binding component.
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

/**
 * Base binding for fragment_live_snippets_room: live snippets list with load-more.
 */
public abstract class FragmentLiveSnippetsRoomBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;

  @Bindable
  protected com.raltetix.modulehome.viewmodel.ArticleDetailViewModel mVm;

  @Bindable
  protected com.raltetix.modulehome.adapter.LiveSnippetsRoomAdapter mAdapter;

  @Bindable
  protected androidx.recyclerview.widget.LinearLayoutManager mLinearLayoutManager;

  @Bindable
  protected com.scwang.smartrefresh.layout.listener.OnLoadMoreListener mLoadMoreListener;

  /**
   * Both views arrive already resolved from the layout and stay fixed for the binding's lifetime;
   * _localFieldCount sizes the base class's table of observed values.
   */
  protected FragmentLiveSnippetsRoomBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * Each abstract setter can also be reached through setVariable with the matching BR id.
   */
  public abstract void setVm(@Nullable com.raltetix.modulehome.viewmodel.ArticleDetailViewModel vm);

  @Nullable
  public com.raltetix.modulehome.viewmodel.ArticleDetailViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable com.raltetix.modulehome.adapter.LiveSnippetsRoomAdapter adapter);

  @Nullable
  public com.raltetix.modulehome.adapter.LiveSnippetsRoomAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * The caller supplies the layout manager as a variable, so it can be replaced at runtime like
   * the adapter.
   */
  public abstract void setLinearLayoutManager(@Nullable androidx.recyclerview.widget.LinearLayoutManager linearLayoutManager);

  @Nullable
  public androidx.recyclerview.widget.LinearLayoutManager getLinearLayoutManager() {
    return mLinearLayoutManager;
  }

  public abstract void setLoadMoreListener(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreListener);

  @Nullable
  public com.scwang.smartrefresh.layout.listener.OnLoadMoreListener getLoadMoreListener() {
    return mLoadMoreListener;
  }

  @NonNull
  public static FragmentLiveSnippetsRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<FragmentLiveSnippetsRoomBinding>inflateInternal(inflater, R.layout.fragment_live_snippets_room, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveSnippetsRoomBinding bind(@NonNull View view) {
    return (FragmentLiveSnippetsRoomBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_live_snippets_room);
  }
}
