/*
 * Abstract binding for activity_comments that exposes the comment RecyclerView and holds the
 * bindable vm and adapter variables. ActivityCommentsBindingImpl implements the setters, and the
 * static inflate and bind methods create or attach a binding for that layout.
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
 * Base binding for activity_comments: the comment list and the comment entry.
 */
public abstract class ActivityCommentsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvComments;

  @Bindable
  protected com.raltetix.modulehome.viewmodel.CommentsViewModel mVm;

  @Bindable
  protected com.raltetix.modulehome.adapter.CommentsAdapter mAdapter;

  /**
   * _localFieldCount is the number of observed values the subclass tracks.
   */
  protected ActivityCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvComments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvComments = rvComments;
  }

  public abstract void setVm(@Nullable com.raltetix.modulehome.viewmodel.CommentsViewModel vm);

  @Nullable
  public com.raltetix.modulehome.viewmodel.CommentsViewModel getVm() {
    return mVm;
  }

  /**
   * Getters return the stored field without triggering a rebind.
   */
  public abstract void setAdapter(@Nullable com.raltetix.modulehome.adapter.CommentsAdapter adapter);

  @Nullable
  public com.raltetix.modulehome.adapter.CommentsAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates activity_comments with the default binding component; attachToParent has its usual
    // LayoutInflater meaning.
    return ViewDataBinding.<ActivityCommentsBinding>inflateInternal(inflater, R.layout.activity_comments, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommentsBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from activity_comments; the cast assumes that layout.
    return (ActivityCommentsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_comments);
  }
}
