/*
 * Abstract binding for an article search result row. It exposes seven views: a bottom bar, three
 * text labels, a hot tag image, a rounded cover image and a source label. It also holds three
 * bindable variables: the ArticleSearchItem, a highlight string and an isRounded flag. Each setter
 * is abstract, so a subclass decides how values reach the views. Each getter returns the last
 * stored value, and there is no inflate or bind factory on this type.
 */
package com.raltetix.modulehome.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemArticleSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout itemBottomLinearlayout;

  @NonNull
  public final android.widget.TextView itemNewsCommentsnum;

  @NonNull
  public final android.widget.ImageView itemNewsHottag;

  @NonNull
  public final android.widget.TextView itemNewsPosttime;

  @NonNull
  public final android.widget.TextView itemNewsReadnum;

  @NonNull
  public final com.raltetix.core.widget.RoundImageView ivSearchImage;

  @NonNull
  public final android.widget.TextView tvSource;

  /**
   * Boxed Boolean, so it is null until setIsRounded runs, and any code reading it must allow for
   * null.
   */
  @Bindable
  protected java.lang.Boolean mIsRounded;

  /**
   * Null until setHighlight is called.
   */
  @Bindable
  protected java.lang.String mHighlight;

  @Bindable
  protected com.raltetix.request.bean.ArticleSearchItem mData;

  protected ItemArticleSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout itemBottomLinearlayout,
      android.widget.TextView itemNewsCommentsnum,
      android.widget.ImageView itemNewsHottag,
      android.widget.TextView itemNewsPosttime,
      android.widget.TextView itemNewsReadnum,
      com.raltetix.core.widget.RoundImageView ivSearchImage,
      android.widget.TextView tvSource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBottomLinearlayout = itemBottomLinearlayout;
    this.itemNewsCommentsnum = itemNewsCommentsnum;
    this.itemNewsHottag = itemNewsHottag;
    this.itemNewsPosttime = itemNewsPosttime;
    this.itemNewsReadnum = itemNewsReadnum;
    this.ivSearchImage = ivSearchImage;
    this.tvSource = tvSource;
  }

  public abstract void setIsRounded(@Nullable java.lang.Boolean isRounded);

  @Nullable
  public java.lang.Boolean getIsRounded() {
    return mIsRounded;
  }

  public abstract void setHighlight(@Nullable java.lang.String highlight);

  @Nullable
  public java.lang.String getHighlight() {
    return mHighlight;
  }

  public abstract void setData(@Nullable com.raltetix.request.bean.ArticleSearchItem data);

  @Nullable
  public com.raltetix.request.bean.ArticleSearchItem getData() {
    return mData;
  }
}
