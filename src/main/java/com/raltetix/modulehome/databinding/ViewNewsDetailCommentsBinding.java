/*
 * Declares the comments preview: a RecyclerView of comments and a TextView labelled as the newest
 * comments. It has three bindable inputs: any RecyclerView adapter, a list of CommentItem and a
 * ClickProxy from DetailTextFragment. Subclasses implement the setters, and the getters return the
 * last stored value, null until set. inflate and bind tie the type to
 * R.layout.view_news_detail_comments with the default binding component.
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
 * Base binding for view_news_detail_comments: the comments preview.
 */
public abstract class ViewNewsDetailCommentsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvComments;

  @NonNull
  public final android.widget.TextView tvNewestComments;

  /**
   * A raw RecyclerView.Adapter, so any adapter class can be bound. This differs from the
   * NewsListAdapter inputs of the hot recommend and related news bindings.
   */
  @Bindable
  protected androidx.recyclerview.widget.RecyclerView.Adapter mCAdapter;

  /**
   * The comment items meant for the list. Whether they reach the adapter depends on the subclass's
   * bindings.
   */
  @Bindable
  protected java.util.List<com.raltetix.request.bean.CommentItem> mLists;

  @Bindable
  protected com.raltetix.modulehome.fragment.DetailTextFragment.ClickProxy mClick;

  /**
   * rvComments and tvNewestComments have unrelated view types, so passing them in the wrong order
   * fails to compile rather than swapping silently.
   */
  protected ViewNewsDetailCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvComments, android.widget.TextView tvNewestComments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvComments = rvComments;
    this.tvNewestComments = tvNewestComments;
  }

  public abstract void setCAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter cAdapter);

  @Nullable
  public androidx.recyclerview.widget.RecyclerView.Adapter getCAdapter() {
    return mCAdapter;
  }

  public abstract void setLists(@Nullable java.util.List<com.raltetix.request.bean.CommentItem> lists);

  @Nullable
  public java.util.List<com.raltetix.request.bean.CommentItem> getLists() {
    return mLists;
  }

  public abstract void setClick(@Nullable com.raltetix.modulehome.fragment.DetailTextFragment.ClickProxy click);

  @Nullable
  public com.raltetix.modulehome.fragment.DetailTextFragment.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Inflates view_news_detail_comments with the default component. The root is attached to parent
   * only when attachToParent is true.
   */
  @NonNull
  public static ViewNewsDetailCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<ViewNewsDetailCommentsBinding>inflateInternal(inflater, R.layout.view_news_detail_comments, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from view_news_detail_comments. The result is cast to this type.
   */
  @NonNull
  public static ViewNewsDetailCommentsBinding bind(@NonNull View view) {
    return (ViewNewsDetailCommentsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_news_detail_comments);
  }
}
