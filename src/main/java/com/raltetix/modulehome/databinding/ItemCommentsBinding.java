/*
 * Binds one comment row. It holds six views: an avatar, a praise area, a RecyclerView for replies,
 * and comment, time and nickname labels. It also holds three variables: the CommentItem, a
 * CommentsAdapter.DataInterface callback and a CommentReplyAdapter. Each row therefore carries its
 * own reply adapter next to its reply list view, giving a list nested inside the outer comment
 * list. Setters are abstract, and getters return the last stored value or null. Both factories use
 * R.layout.item_comments and the default binding component.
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
 * Base binding for item_comments: one comment row with its replies.
 */
public abstract class ItemCommentsBinding extends ViewDataBinding {
  @NonNull
  public final com.raltetix.core.widget.RoundImageView ivUserHead;

  @NonNull
  public final android.widget.LinearLayout llPraise;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCommentReply;

  @NonNull
  public final android.widget.TextView tvComment;

  @NonNull
  public final android.widget.TextView tvCommentsTime;

  @NonNull
  public final android.widget.TextView tvUserNickname;

  @Bindable
  protected com.raltetix.modulehome.adapter.CommentsAdapter.DataInterface mDataInterface;

  @Bindable
  protected com.raltetix.request.bean.CommentItem mComment;

  /**
   * Held per row. When a recycled row is bound to another comment, the adapter stored here stays
   * until setAdapter is called again.
   */
  @Bindable
  protected com.raltetix.modulehome.adapter.CommentReplyAdapter mAdapter;

  /**
   * Views arrive in the order avatar, praise area, reply list, comment, time, nickname. Swapping
   * two TextView arguments would still compile but would fill the wrong fields.
   */
  protected ItemCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.raltetix.core.widget.RoundImageView ivUserHead, android.widget.LinearLayout llPraise, androidx.recyclerview.widget.RecyclerView rvCommentReply, android.widget.TextView tvComment, android.widget.TextView tvCommentsTime, android.widget.TextView tvUserNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserHead = ivUserHead;
    this.llPraise = llPraise;
    this.rvCommentReply = rvCommentReply;
    this.tvComment = tvComment;
    this.tvCommentsTime = tvCommentsTime;
    this.tvUserNickname = tvUserNickname;
  }

  public abstract void setDataInterface(@Nullable com.raltetix.modulehome.adapter.CommentsAdapter.DataInterface dataInterface);

  @Nullable
  public com.raltetix.modulehome.adapter.CommentsAdapter.DataInterface getDataInterface() {
    return mDataInterface;
  }

  public abstract void setComment(@Nullable com.raltetix.request.bean.CommentItem comment);

  @Nullable
  public com.raltetix.request.bean.CommentItem getComment() {
    return mComment;
  }

  public abstract void setAdapter(@Nullable com.raltetix.modulehome.adapter.CommentReplyAdapter adapter);

  @Nullable
  public com.raltetix.modulehome.adapter.CommentReplyAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<ItemCommentsBinding>inflateInternal(inflater, R.layout.item_comments, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommentsBinding bind(@NonNull View view) {
    // Casts the looked-up binding, so the view is expected to be the root of an item_comments
    // inflation.
    return (ItemCommentsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_comments);
  }
}
