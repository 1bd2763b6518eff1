/*
 * Typed binding for the collect list screen: it exposes the refresh layout and its RecyclerView
 * and holds a view model and a news list adapter as layout variables. The setters are abstract and
 * implemented by the concrete binding, which rebinds on each set. The getters return the last
 * stored value, or null. It declares no static inflate or bind helpers.
 */
package com.raltetix.modulehome.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMyCollectBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCollect;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;

  @Bindable
  protected com.raltetix.modulehome.viewmodel.MyCollectViewModel mVm;

  @Bindable
  protected com.raltetix.modulehome.adapter.NewsListAdapter mAdapter;

  /**
   * The view arguments are the instances the subclass found, assigned once to the public final
   * fields.
   */
  protected FragmentMyCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvCollect,
      com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCollect = rvCollect;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setVm(@Nullable com.raltetix.modulehome.viewmodel.MyCollectViewModel vm);

  @Nullable
  public com.raltetix.modulehome.viewmodel.MyCollectViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable com.raltetix.modulehome.adapter.NewsListAdapter adapter);

  @Nullable
  public com.raltetix.modulehome.adapter.NewsListAdapter getAdapter() {
    return mAdapter;
  }
}
