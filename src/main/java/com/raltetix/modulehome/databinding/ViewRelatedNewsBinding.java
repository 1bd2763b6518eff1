/*
 * Declares the bindable inputs for the related news block: a list of ArticleItem and the
 * NewsListAdapter that displays them, plus the RecyclerView that hosts them. The static inflate
 * and bind helpers tie this type to R.layout.view_related_news and the default binding component.
 * Callers get a binding without naming the implementing subclass.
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
 * Base binding for view_related_news: related articles of a text article.
 */
public abstract class ViewRelatedNewsBinding extends ViewDataBinding {
  /**
   * Set once in the constructor. ViewRelatedNewsBindingImpl passes the view it mapped at index 1.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRelatedNews;

  @Bindable
  protected java.util.List<com.raltetix.request.bean.ArticleItem> mLists;

  /**
   * Typed as NewsListAdapter, the same adapter class the hot recommend binding uses.
   */
  @Bindable
  protected com.raltetix.modulehome.adapter.NewsListAdapter mRelatedAdapter;

  protected ViewRelatedNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvRelatedNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRelatedNews = rvRelatedNews;
  }

  public abstract void setLists(@Nullable java.util.List<com.raltetix.request.bean.ArticleItem> lists);

  @Nullable
  public java.util.List<com.raltetix.request.bean.ArticleItem> getLists() {
    return mLists;
  }

  public abstract void setRelatedAdapter(@Nullable com.raltetix.modulehome.adapter.NewsListAdapter relatedAdapter);

  @Nullable
  public com.raltetix.modulehome.adapter.NewsListAdapter getRelatedAdapter() {
    return mRelatedAdapter;
  }

  /**
   * Inflates view_related_news. The root is added to parent only when attachToParent is true.
   */
  @NonNull
  public static ViewRelatedNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<ViewRelatedNewsBinding>inflateInternal(inflater, R.layout.view_related_news, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from view_related_news. The result is cast to this type.
   */
  @NonNull
  public static ViewRelatedNewsBinding bind(@NonNull View view) {
    return (ViewRelatedNewsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_related_news);
  }
}
