/*
 * Exposes the presenter head image and content text of a live comment row, with a single bindable
 * LiveCommentItem. getData returns what the abstract setData last stored. The inflate and bind
 * factories always use R.layout.item_live_comment and DataBindingUtil.getDefaultComponent().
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
 * Base binding for item_live_comment: one live chat row.
 */
public abstract class ItemLiveCommentBinding extends ViewDataBinding {
  @NonNull
  public final com.raltetix.core.widget.RoundImageView ivPresenterHeadImg;

  @NonNull
  public final android.widget.TextView tvContent;

  @Bindable
  protected com.raltetix.request.bean.LiveCommentItem mData;

  /**
   * Arguments map to views in order, head image first and then content text. A subclass must pass
   * both non-null to honour the NonNull fields.
   */
  protected ItemLiveCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.raltetix.core.widget.RoundImageView ivPresenterHeadImg, android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPresenterHeadImg = ivPresenterHeadImg;
    this.tvContent = tvContent;
  }

  public abstract void setData(@Nullable com.raltetix.request.bean.LiveCommentItem data);

  @Nullable
  public com.raltetix.request.bean.LiveCommentItem getData() {
    return mData;
  }

  @NonNull
  public static ItemLiveCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<ItemLiveCommentBinding>inflateInternal(inflater, R.layout.item_live_comment, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLiveCommentBinding bind(@NonNull View view) {
    // Expects the root of an item_live_comment inflation, cast straight to this type.
    return (ItemLiveCommentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_live_comment);
  }
}
