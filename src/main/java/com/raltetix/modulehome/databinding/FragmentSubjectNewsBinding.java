/*
 * Abstract binding for a subject-news screen that exposes six views (header block, back, share and
 * header image icons, refresh layout and title bar) and three bindable variables: a
 * NewsSubjectViewModel, a NewsListAdapter and a NewsSubjectFragment.ClickProxy. Each variable has
 * an abstract setter for a subclass to implement and a getter that returns the protected field the
 * setter writes.
 */
package com.raltetix.modulehome.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSubjectNewsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clNewsSubjectHeader;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivShare;

  @NonNull
  public final android.widget.ImageView ivZhuantiInfoImage;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout titleView;

  /**
   * The three bindable fields are protected so a subclass setter can store them; each getter
   * returns its field unchanged and yields null before any setter has run.
   */
  @Bindable
  protected com.raltetix.modulehome.viewmodel.NewsSubjectViewModel mVm;

  @Bindable
  protected com.raltetix.modulehome.adapter.NewsListAdapter mAdapter;

  @Bindable
  protected com.raltetix.modulehome.fragment.NewsSubjectFragment.ClickProxy mClick;

  /**
   * Views arrive in the declared parameter order and are stored once; _localFieldCount sizes the
   * observable slots ViewDataBinding keeps for this binding.
   */
  protected FragmentSubjectNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clNewsSubjectHeader,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivShare,
      android.widget.ImageView ivZhuantiInfoImage,
      com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout,
      androidx.constraintlayout.widget.ConstraintLayout titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNewsSubjectHeader = clNewsSubjectHeader;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.ivZhuantiInfoImage = ivZhuantiInfoImage;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleView = titleView;
  }

  public abstract void setVm(@Nullable com.raltetix.modulehome.viewmodel.NewsSubjectViewModel vm);

  @Nullable
  public com.raltetix.modulehome.viewmodel.NewsSubjectViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable com.raltetix.modulehome.adapter.NewsListAdapter adapter);

  @Nullable
  public com.raltetix.modulehome.adapter.NewsListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClick(@Nullable com.raltetix.modulehome.fragment.NewsSubjectFragment.ClickProxy click);

  @Nullable
  public com.raltetix.modulehome.fragment.NewsSubjectFragment.ClickProxy getClick() {
    return mClick;
  }
}
