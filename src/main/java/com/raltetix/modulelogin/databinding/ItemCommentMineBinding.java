/*
 * Exposes the binding for the item_comment_mine layout: the avatar and nickname views as fields,
 * one comment item as the bound variable, and static factories. The inflate overloads build the
 * view tree from that layout and return its binding, while the bind overloads wrap a tree already
 * inflated from it. Each overload without a component argument fetches the default component from
 * DataBindingUtil and delegates to the deprecated form that takes one, so both paths end in the
 * same ViewDataBinding call.
 */
package com.raltetix.modulelogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulelogin.R;

public abstract class ItemCommentMineBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivHead;

  @NonNull
  public final android.widget.TextView tvNick;

  /**
   * Holds the last item given to setData, which a subclass writes; getData only reads it back and
   * returns null until an item is set.
   */
  @Bindable
  protected com.raltetix.request.bean.MyCommentItem mData;

  protected ItemCommentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivHead,
      android.widget.TextView tvNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvNick = tvNick;
  }

  public abstract void setData(@Nullable com.raltetix.request.bean.MyCommentItem data);

  @Nullable
  public com.raltetix.request.bean.MyCommentItem getData() {
    return mData;
  }

  @NonNull
  public static ItemCommentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentMineBinding>inflateInternal(inflater, R.layout.item_comment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add the returned root view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommentMineBinding>inflateInternal(inflater, R.layout.item_comment_mine, null, false, component);
  }

  public static ItemCommentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommentMineBinding)bind(component, view, R.layout.item_comment_mine);
  }
}
