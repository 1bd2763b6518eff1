/*
 * Declares the binding contract for the item_live_snippets layout: two views callers can reach
 * directly, a bindable LiveSnippetsItem held in mData, and static factories that inflate or bind
 * the layout. Both factories use DataBindingUtil's default component. Subclasses implement setData
 * so it stores the item and schedules a rebind; getData returns the last value stored, or null
 * before any is set.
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
 * Base binding for item_live_snippets: one live snippet with its images.
 */
public abstract class ItemLiveSnippetsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSnippetsImages;

  @NonNull
  public final android.widget.TextView tvSnippetsContent;

  @Bindable
  protected com.raltetix.request.bean.LiveSnippetsItem mData;

  /**
   * Takes the RecyclerView and TextView that the subclass has already found in the inflated
   * hierarchy. Keeping them in final fields gives callers access without any view lookup.
   */
  protected ItemLiveSnippetsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvSnippetsImages, android.widget.TextView tvSnippetsContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSnippetsImages = rvSnippetsImages;
    this.tvSnippetsContent = tvSnippetsContent;
  }

  public abstract void setData(@Nullable com.raltetix.request.bean.LiveSnippetsItem data);

  @Nullable
  public com.raltetix.request.bean.LiveSnippetsItem getData() {
    return mData;
  }

  @NonNull
  public static ItemLiveSnippetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes parent and attachToParent through unchanged, with the layout id fixed to
    // item_live_snippets.
    return ViewDataBinding.<ItemLiveSnippetsBinding>inflateInternal(inflater, R.layout.item_live_snippets, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLiveSnippetsBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating; view should be the root of an
    // item_live_snippets hierarchy, because the cast assumes that layout.
    return (ItemLiveSnippetsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_live_snippets);
  }
}
