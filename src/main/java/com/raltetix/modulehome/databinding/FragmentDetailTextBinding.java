/*
 * Declares the handle for the article text layout's single exposed view, line1, and five bindable
 * variables: the view model, a comments adapter, two news list adapters for related and
 * recommended items, and a click proxy. Each variable has a getter here and an abstract setter, so
 * the concrete binding decides how an assignment reaches the views. inflate builds a fresh view
 * tree from fragment_detail_text and bind wraps one already inflated from it, both through the
 * library's default binding component.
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
 * Base binding for fragment_detail_text: article body, comments preview, related and recommended lists.
 */
public abstract class FragmentDetailTextBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View line1;

  @Bindable
  protected com.raltetix.modulehome.viewmodel.ArticleDetailViewModel mVm;

  @Bindable
  protected com.raltetix.modulehome.adapter.CommentsAdapter mCommentAdapter;

  /**
   * mRelatedAdapter and mRecommendAdapter share the NewsListAdapter type but are separate slots,
   * so each list can hold its own instance.
   */
  @Bindable
  protected com.raltetix.modulehome.adapter.NewsListAdapter mRelatedAdapter;

  @Bindable
  protected com.raltetix.modulehome.adapter.NewsListAdapter mRecommendAdapter;

  @Bindable
  protected com.raltetix.modulehome.fragment.DetailTextFragment.ClickProxy mClick;

  /**
   * line1 is the only view passed up as a field; _localFieldCount sizes the base class's table of
   * observed values.
   */
  protected FragmentDetailTextBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View line1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
  }

  public abstract void setVm(@Nullable com.raltetix.modulehome.viewmodel.ArticleDetailViewModel vm);

  @Nullable
  public com.raltetix.modulehome.viewmodel.ArticleDetailViewModel getVm() {
    return mVm;
  }

  public abstract void setCommentAdapter(@Nullable com.raltetix.modulehome.adapter.CommentsAdapter commentAdapter);

  @Nullable
  public com.raltetix.modulehome.adapter.CommentsAdapter getCommentAdapter() {
    return mCommentAdapter;
  }

  public abstract void setRelatedAdapter(@Nullable com.raltetix.modulehome.adapter.NewsListAdapter relatedAdapter);

  @Nullable
  public com.raltetix.modulehome.adapter.NewsListAdapter getRelatedAdapter() {
    return mRelatedAdapter;
  }

  public abstract void setRecommendAdapter(@Nullable com.raltetix.modulehome.adapter.NewsListAdapter recommendAdapter);

  @Nullable
  public com.raltetix.modulehome.adapter.NewsListAdapter getRecommendAdapter() {
    return mRecommendAdapter;
  }

  /**
   * The click proxy type is nested in DetailTextFragment, which ties this binding to that
   * fragment's handlers.
   */
  public abstract void setClick(@Nullable com.raltetix.modulehome.fragment.DetailTextFragment.ClickProxy click);

  @Nullable
  public com.raltetix.modulehome.fragment.DetailTextFragment.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentDetailTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<FragmentDetailTextBinding>inflateInternal(inflater, R.layout.fragment_detail_text, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDetailTextBinding bind(@NonNull View view) {
    return (FragmentDetailTextBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_detail_text);
  }
}
