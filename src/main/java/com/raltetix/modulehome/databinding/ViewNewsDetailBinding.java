/*
 * Declares the article detail header and body views: TextViews for errors, source and time, and a
 * com.tencent.smtt.sdk WebView. It has three bindable inputs: a content size, a ClickProxy from
 * DetailTextFragment and the ArticleDetail bean. Subclasses implement the setters, and each getter
 * returns the last stored value, null until set. inflate and bind tie the type to
 * R.layout.view_news_detail with the default binding component.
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
 * Base binding for view_news_detail: article header and body web view.
 */
public abstract class ViewNewsDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvErrors;

  @NonNull
  public final android.widget.TextView tvNewsSource;

  @NonNull
  public final android.widget.TextView tvNewsTime;

  @NonNull
  public final com.tencent.smtt.sdk.WebView webview;

  /**
   * A boxed Integer, so null is a possible value distinct from 0.
   */
  @Bindable
  protected java.lang.Integer mContentSize;

  /**
   * Holds the fragment's ClickProxy so the layout can route clicks to it. It is null until
   * setClick runs.
   */
  @Bindable
  protected com.raltetix.modulehome.fragment.DetailTextFragment.ClickProxy mClick;

  @Bindable
  protected com.raltetix.request.bean.ArticleDetail mData;

  /**
   * The first three view parameters share the TextView type. A caller passing them in a different
   * order would swap the fields without any compile error, so the order is tvErrors, tvNewsSource,
   * tvNewsTime, webview.
   */
  protected ViewNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvErrors, android.widget.TextView tvNewsSource, android.widget.TextView tvNewsTime, com.tencent.smtt.sdk.WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvErrors = tvErrors;
    this.tvNewsSource = tvNewsSource;
    this.tvNewsTime = tvNewsTime;
    this.webview = webview;
  }

  public abstract void setContentSize(@Nullable java.lang.Integer contentSize);

  @Nullable
  public java.lang.Integer getContentSize() {
    return mContentSize;
  }

  public abstract void setClick(@Nullable com.raltetix.modulehome.fragment.DetailTextFragment.ClickProxy click);

  @Nullable
  public com.raltetix.modulehome.fragment.DetailTextFragment.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setData(@Nullable com.raltetix.request.bean.ArticleDetail data);

  @Nullable
  public com.raltetix.request.bean.ArticleDetail getData() {
    return mData;
  }

  /**
   * Inflates view_news_detail and returns its binding. The root is attached to parent only when
   * attachToParent is true.
   */
  @NonNull
  public static ViewNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<ViewNewsDetailBinding>inflateInternal(inflater, R.layout.view_news_detail, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from view_news_detail. The result is cast to this type.
   */
  @NonNull
  public static ViewNewsDetailBinding bind(@NonNull View view) {
    return (ViewNewsDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_news_detail);
  }
}
