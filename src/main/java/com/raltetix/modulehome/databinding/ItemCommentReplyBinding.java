/*
 * Holds the four views a reply row needs: a praise area, a fold toggle label, a collapsible
 * content view and a nickname label. It also holds three bindable variables: the CommentReplyItem,
 * a CommentReplyAdapter.DataInterface and a showHidefloor flag. Setters are abstract, and getters
 * return the last value stored, or null before the first call. Both factories pass
 * DataBindingUtil.getDefaultComponent() and R.layout.item_comment_reply, so no overload takes a
 * custom component.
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
 * Base binding for item_comment_reply: one reply row.
 */
public abstract class ItemCommentReplyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llPraise;

  @NonNull
  public final android.widget.TextView tvOpenHideFloor;

  @NonNull
  public final com.raltetix.core.widget.CollapsibleTextView tvReplyContent;

  @NonNull
  public final android.widget.TextView tvUserNickname;

  /**
   * A callback reaching back into the reply adapter, held by reference, so the binding keeps it
   * reachable as long as the row exists.
   */
  @Bindable
  protected com.raltetix.modulehome.adapter.CommentReplyAdapter.DataInterface mDataInterface;

  @Bindable
  protected com.raltetix.request.bean.CommentReplyItem mReply;

  /**
   * Boxed, so null is possible and must be told apart from false by whoever reads it.
   */
  @Bindable
  protected java.lang.Boolean mShowHidefloor;

  protected ItemCommentReplyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llPraise, android.widget.TextView tvOpenHideFloor, com.raltetix.core.widget.CollapsibleTextView tvReplyContent, android.widget.TextView tvUserNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPraise = llPraise;
    this.tvOpenHideFloor = tvOpenHideFloor;
    this.tvReplyContent = tvReplyContent;
    this.tvUserNickname = tvUserNickname;
  }

  public abstract void setDataInterface(@Nullable com.raltetix.modulehome.adapter.CommentReplyAdapter.DataInterface dataInterface);

  @Nullable
  public com.raltetix.modulehome.adapter.CommentReplyAdapter.DataInterface getDataInterface() {
    return mDataInterface;
  }

  public abstract void setReply(@Nullable com.raltetix.request.bean.CommentReplyItem reply);

  @Nullable
  public com.raltetix.request.bean.CommentReplyItem getReply() {
    return mReply;
  }

  public abstract void setShowHidefloor(@Nullable java.lang.Boolean showHidefloor);

  @Nullable
  public java.lang.Boolean getShowHidefloor() {
    return mShowHidefloor;
  }

  @NonNull
  public static ItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent at once. Inside a RecyclerView
    // holder false is needed because the list attaches rows itself.
    return ViewDataBinding.<ItemCommentReplyBinding>inflateInternal(inflater, R.layout.item_comment_reply, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommentReplyBinding bind(@NonNull View view) {
    return (ItemCommentReplyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_comment_reply);
  }
}
