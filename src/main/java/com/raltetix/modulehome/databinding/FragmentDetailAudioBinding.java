/*
 * Typed handle for the fragment_detail_audio layout, holding ten views and three bindable
 * variables: an ArticleDetailViewModel, a SeekBar change listener and a
 * DetailAudioFragment.ClickProxy. The setters are abstract so a concrete binding can flag changes
 * and schedule a rebind, while the getters return the protected fields as they stand. The static
 * inflate and bind methods both use DataBindingUtil's default component and this layout's id.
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
 * Base binding for fragment_detail_audio: audio controls and article header texts.
 */
public abstract class FragmentDetailAudioBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView audioPlay;

  @NonNull
  public final android.widget.ImageView audioRetreat;

  @NonNull
  public final android.widget.LinearLayout llSeekArea;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llTag;

  @NonNull
  public final android.widget.TextView tvAuthor;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvSource;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.ImageView volumn;

  @Bindable
  protected com.raltetix.modulehome.viewmodel.ArticleDetailViewModel mVm;

  /**
   * No SeekBar view is among the public fields, so this listener is the only seek-bar hook that
   * this class exposes.
   */
  @Bindable
  protected android.widget.SeekBar.OnSeekBarChangeListener mSeekBarChangeListener;

  @Bindable
  protected com.raltetix.modulehome.fragment.DetailAudioFragment.ClickProxy mClick;

  /**
   * Arguments arrive in the same order as the field list and each is stored unchanged, while
   * _localFieldCount is passed up so the base class can reserve observer slots.
   */
  protected FragmentDetailAudioBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView audioPlay, android.widget.ImageView audioRetreat, android.widget.LinearLayout llSeekArea, androidx.constraintlayout.widget.ConstraintLayout llTag, android.widget.TextView tvAuthor, android.widget.TextView tvContent, android.widget.TextView tvSource, android.widget.TextView tvTime, android.widget.TextView tvTitle, android.widget.ImageView volumn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioPlay = audioPlay;
    this.audioRetreat = audioRetreat;
    this.llSeekArea = llSeekArea;
    this.llTag = llTag;
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.volumn = volumn;
  }

  public abstract void setVm(@Nullable com.raltetix.modulehome.viewmodel.ArticleDetailViewModel vm);

  @Nullable
  public com.raltetix.modulehome.viewmodel.ArticleDetailViewModel getVm() {
    return mVm;
  }

  public abstract void setSeekBarChangeListener(@Nullable android.widget.SeekBar.OnSeekBarChangeListener seekBarChangeListener);

  @Nullable
  public android.widget.SeekBar.OnSeekBarChangeListener getSeekBarChangeListener() {
    return mSeekBarChangeListener;
  }

  public abstract void setClick(@Nullable com.raltetix.modulehome.fragment.DetailAudioFragment.ClickProxy click);

  @Nullable
  public com.raltetix.modulehome.fragment.DetailAudioFragment.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentDetailAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with the default component. With attachToParent true the view is added to parent,
    // while false uses parent only for layout parameters.
    return ViewDataBinding.<FragmentDetailAudioBinding>inflateInternal(inflater, R.layout.fragment_detail_audio, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDetailAudioBinding bind(@NonNull View view) {
    // Binds a view that is already inflated: the layout id selects which binding the library
    // creates, and the result is cast to this type.
    return (FragmentDetailAudioBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_detail_audio);
  }
}
