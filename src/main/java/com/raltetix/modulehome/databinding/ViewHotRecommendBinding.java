/*
 * Declares the bindable inputs for the hot recommend block: a list of ArticleItem and the
 * NewsListAdapter that shows them. It also exposes the RecyclerView they are placed in. The static
 * inflate and bind helpers tie this type to R.layout.view_hot_recommend and the default binding
 * component. Callers therefore get a working binding without naming the implementing subclass.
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
 * Base binding for view_hot_recommend: recommended articles of a text article.
 */
public abstract class ViewHotRecommendBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor. ViewHotRecommendBindingImpl passes the view it mapped at
   * index 1.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHotRecommend;

  @Bindable
  protected java.util.List<com.raltetix.request.bean.ArticleItem> mLists;

  /**
   * Concrete NewsListAdapter type, so only that adapter class can be bound through
   * setRecommendAdapter.
   */
  @Bindable
  protected com.raltetix.modulehome.adapter.NewsListAdapter mRecommendAdapter;

  protected ViewHotRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvHotRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHotRecommend = rvHotRecommend;
  }

  public abstract void setLists(@Nullable java.util.List<com.raltetix.request.bean.ArticleItem> lists);

  @Nullable
  public java.util.List<com.raltetix.request.bean.ArticleItem> getLists() {
    return mLists;
  }

  public abstract void setRecommendAdapter(@Nullable com.raltetix.modulehome.adapter.NewsListAdapter recommendAdapter);

  @Nullable
  public com.raltetix.modulehome.adapter.NewsListAdapter getRecommendAdapter() {
    return mRecommendAdapter;
  }

  /**
   * When attachToParent is true the inflated root is added to parent. When it is false, parent
   * only supplies layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static ViewHotRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<ViewHotRecommendBinding>inflateInternal(inflater, R.layout.view_hot_recommend, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout, using the default component. The result is
   * cast to this type.
   */
  @NonNull
  public static ViewHotRecommendBinding bind(@NonNull View view) {
    return (ViewHotRecommendBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_hot_recommend);
  }
}
