/*
 * Declares typed view handles and the view model variable for the fragment_detail_video layout,
 * along with static inflate and bind factories. A concrete subclass supplies setVm and the update
 * logic.
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetix.core.widget.videoplayer.QCVideoView;
import com.raltetix.modulehome.R;
import com.raltetix.modulehome.viewmodel.ArticleDetailViewModel;

public abstract class FragmentDetailVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout llTag;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final QCVideoView videoView;

  /**
   * Holds the view model last passed to setVm. getVm returns it, and it may be null.
   */
  @Bindable
  protected ArticleDetailViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass uses. The view
   * arguments are kept as given in the public final fields.
   */
  protected FragmentDetailVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout llTag, TextView tvAuthor, TextView tvContent, TextView tvSource,
      TextView tvTime, TextView tvTitle, QCVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTag = llTag;
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  public abstract void setVm(@Nullable ArticleDetailViewModel vm);

  @Nullable
  public ArticleDetailViewModel getVm() {
    return mVm;
  }

  /**
   * Uses DataBindingUtil's default component, while the deprecated overloads take the component
   * explicitly.
   */
  @NonNull
  public static FragmentDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_detail_video into parent and attaches it only
    // when attachToParent is true.
    return ViewDataBinding.<FragmentDetailVideoBinding>inflateInternal(inflater, R.layout.fragment_detail_video, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailVideoBinding>inflateInternal(inflater, R.layout.fragment_detail_video, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout through the default component.
   */
  @NonNull
  public static FragmentDetailVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDetailVideoBinding)bind(component, view, R.layout.fragment_detail_video);
  }
}
