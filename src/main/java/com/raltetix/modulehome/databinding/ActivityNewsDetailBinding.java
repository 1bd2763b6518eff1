/*
 * Abstract binding for the activity_news_detail layout, exposing eight views as final fields. Its
 * bindable variables are an ArticleDetailViewModel and a NewsDetailActivity.ClickProxy. Getters
 * read the protected fields directly, and the subclass implements the setters. Creation goes
 * through one inflate and one bind helper, both fixed to the default DataBindingComponent.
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
 * Base binding for activity_news_detail: title bar, body container and bottom interaction bar.
 */
public abstract class ActivityNewsDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivCommment;

  @NonNull
  public final android.widget.ImageView ivMenu;

  @NonNull
  public final android.widget.ImageView ivPraise;

  @NonNull
  public final android.widget.ImageView ivShare;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llBottomInteraction;

  @NonNull
  public final android.widget.LinearLayout titleView;

  @Bindable
  protected com.raltetix.modulehome.viewmodel.ArticleDetailViewModel mVm;

  @Bindable
  protected com.raltetix.modulehome.activity.NewsDetailActivity.ClickProxy mClick;

  /**
   * Fields are assigned in the order passed. Several parameters share a type, for example five
   * ImageViews, so the subclass must hand in the view that matches each parameter's role.
   */
  protected ActivityNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout container, android.widget.ImageView ivBack, android.widget.ImageView ivCommment, android.widget.ImageView ivMenu, android.widget.ImageView ivPraise, android.widget.ImageView ivShare, androidx.constraintlayout.widget.ConstraintLayout llBottomInteraction, android.widget.LinearLayout titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivBack = ivBack;
    this.ivCommment = ivCommment;
    this.ivMenu = ivMenu;
    this.ivPraise = ivPraise;
    this.ivShare = ivShare;
    this.llBottomInteraction = llBottomInteraction;
    this.titleView = titleView;
  }

  public abstract void setVm(@Nullable com.raltetix.modulehome.viewmodel.ArticleDetailViewModel vm);

  @Nullable
  public com.raltetix.modulehome.viewmodel.ArticleDetailViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.raltetix.modulehome.activity.NewsDetailActivity.ClickProxy click);

  @Nullable
  public com.raltetix.modulehome.activity.NewsDetailActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always uses the default component. attachToParent decides whether the inflated view is added
    // to parent, and parent may be null.
    return ViewDataBinding.<ActivityNewsDetailBinding>inflateInternal(inflater, R.layout.activity_news_detail, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewsDetailBinding bind(@NonNull View view) {
    // Binds an existing view from activity_news_detail. The cast assumes the view was inflated
    // from that layout.
    return (ActivityNewsDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_news_detail);
  }
}
