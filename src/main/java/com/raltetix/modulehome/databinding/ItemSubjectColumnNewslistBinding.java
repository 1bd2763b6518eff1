/*
 * Declares the bindable state for a subject column entry that pairs a category bean with a
 * DataInterface from SubjectNewsListAdapter. It also holds a direct reference to the RecyclerView
 * that lists the entry's articles. Subclasses supply the setters. The getters return the last
 * stored value, or null before any setter runs.
 */
package com.raltetix.modulehome.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSubjectColumnNewslistBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView articlesView;

  @Bindable
  protected com.raltetix.modulehome.adapter.SubjectNewsListAdapter.DataInterface mDataInterface;

  @Bindable
  protected com.raltetix.request.bean.CategoriesBean mData;

  protected ItemSubjectColumnNewslistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView articlesView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articlesView = articlesView;
  }

  public abstract void setDataInterface(@Nullable com.raltetix.modulehome.adapter.SubjectNewsListAdapter.DataInterface dataInterface);

  @Nullable
  public com.raltetix.modulehome.adapter.SubjectNewsListAdapter.DataInterface getDataInterface() {
    return mDataInterface;
  }

  public abstract void setData(@Nullable com.raltetix.request.bean.CategoriesBean data);

  @Nullable
  public com.raltetix.request.bean.CategoriesBean getData() {
    return mData;
  }
}
