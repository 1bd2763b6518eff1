/*
 * Declares typed handles for the live detail layout's six views: a room container, an image, two
 * text labels, the video player and the pager. It also declares three bindable variables, the view
 * model, a pager adapter and a click proxy. Each variable has a getter here and an abstract
 * setter, so the concrete binding decides how an assignment reaches the views. Callers use inflate
 * for a fresh view tree or bind for a view already inflated from fragment_detail_live, both
 * through the library's default binding component.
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
 * Base binding for fragment_detail_live: player, room tabs and room pager.
 */
public abstract class FragmentDetailLiveBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoom;

  @NonNull
  public final android.widget.ImageView ivVideo;

  @NonNull
  public final android.widget.TextView tvLiveComment;

  @NonNull
  public final android.widget.TextView tvLiveRoom;

  @NonNull
  public final com.raltetix.core.widget.videoplayer.QCVideoView videoView;

  @NonNull
  public final com.raltetix.core.widget.ViewPagerNoScroll viewpager;

  @Bindable
  protected com.raltetix.modulehome.viewmodel.ArticleDetailViewModel mVm;

  @Bindable
  protected androidx.viewpager.widget.PagerAdapter mPagerAdapter;

  @Bindable
  protected com.raltetix.modulehome.fragment.DetailLiveFragment.ClickProxy mClick;

  /**
   * Receives each view already resolved from the layout and stores it in a final field, so the
   * handles stay fixed for the binding's lifetime; _localFieldCount sizes the base class's table
   * of observed values.
   */
  protected FragmentDetailLiveBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clRoom, android.widget.ImageView ivVideo, android.widget.TextView tvLiveComment, android.widget.TextView tvLiveRoom, com.raltetix.core.widget.videoplayer.QCVideoView videoView, com.raltetix.core.widget.ViewPagerNoScroll viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoom = clRoom;
    this.ivVideo = ivVideo;
    this.tvLiveComment = tvLiveComment;
    this.tvLiveRoom = tvLiveRoom;
    this.videoView = videoView;
    this.viewpager = viewpager;
  }

  public abstract void setVm(@Nullable com.raltetix.modulehome.viewmodel.ArticleDetailViewModel vm);

  @Nullable
  public com.raltetix.modulehome.viewmodel.ArticleDetailViewModel getVm() {
    return mVm;
  }

  public abstract void setPagerAdapter(@Nullable androidx.viewpager.widget.PagerAdapter pagerAdapter);

  @Nullable
  public androidx.viewpager.widget.PagerAdapter getPagerAdapter() {
    return mPagerAdapter;
  }

  /**
   * The click proxy type is nested in DetailLiveFragment, which ties this binding to that
   * fragment's handlers.
   */
  public abstract void setClick(@Nullable com.raltetix.modulehome.fragment.DetailLiveFragment.ClickProxy click);

  @Nullable
  public com.raltetix.modulehome.fragment.DetailLiveFragment.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentDetailLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<FragmentDetailLiveBinding>inflateInternal(inflater, R.layout.fragment_detail_live, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDetailLiveBinding bind(@NonNull View view) {
    return (FragmentDetailLiveBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_detail_live);
  }
}
