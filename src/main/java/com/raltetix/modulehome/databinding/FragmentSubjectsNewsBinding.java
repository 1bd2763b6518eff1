/*
 * Abstract binding for the subjects-news screen with three recycler lists: it exposes nine views
 * and six bindable variables, namely the view model, three adapters, a click proxy and a scroll
 * listener. FragmentSubjectsNewsBindingImpl implements the six abstract setters, fills the view
 * fields from its mapped view array and uses the variables in executeBindings: mAdapter feeds
 * rvCategories, mColumnAdapter feeds rvColumn, mMoreColumnAdapter feeds rvMoreColumn, and the
 * scroll listener is added to rvCategories. Each getter returns the field its setter last stored,
 * or null before any call.
 */
package com.raltetix.modulehome.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSubjectsNewsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clNewsSubjectHeader;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivMoreColumn;

  @NonNull
  public final android.widget.ImageView ivShare;

  @NonNull
  public final android.widget.ImageView ivZhuantiInfoImage;

  /**
   * rvCategories and rvMoreColumn are shown alternately in the implementation: the view model's
   * show-more-column flag makes exactly one of them visible.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCategories;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvColumn;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMoreColumn;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout titleView;

  /**
   * Its LiveData members drive most of the screen in the implementation: subject data, the
   * more-column flag and two scroll targets.
   */
  @Bindable
  protected com.raltetix.modulehome.viewmodel.NewsSubjectViewModel mVm;

  @Bindable
  protected com.raltetix.modulehome.adapter.SubjectNewsListAdapter mAdapter;

  /**
   * The implementation reads this field when a click happens, so replacing the proxy changes which
   * object receives back, share and more-column clicks without a rebind.
   */
  @Bindable
  protected com.raltetix.modulehome.fragment.NewsSubjectsFragment.ClickProxy mClick;

  @Bindable
  protected com.raltetix.modulehome.adapter.SubjectColumnAdapter mColumnAdapter;

  /**
   * Added to rvCategories, when non-null, on the rebind that follows setOnScrollListener or a full
   * invalidation.
   */
  @Bindable
  protected androidx.recyclerview.widget.RecyclerView.OnScrollListener mOnScrollListener;

  @Bindable
  protected com.raltetix.modulehome.adapter.SubjectMoreColumnAdapter mMoreColumnAdapter;

  /**
   * Views arrive in declaration order; the implementation passes 4 as _localFieldCount, one slot
   * per LiveData it observes.
   */
  protected FragmentSubjectsNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clNewsSubjectHeader,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivMoreColumn,
      android.widget.ImageView ivShare,
      android.widget.ImageView ivZhuantiInfoImage,
      androidx.recyclerview.widget.RecyclerView rvCategories,
      androidx.recyclerview.widget.RecyclerView rvColumn,
      androidx.recyclerview.widget.RecyclerView rvMoreColumn,
      androidx.constraintlayout.widget.ConstraintLayout titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNewsSubjectHeader = clNewsSubjectHeader;
    this.ivBack = ivBack;
    this.ivMoreColumn = ivMoreColumn;
    this.ivShare = ivShare;
    this.ivZhuantiInfoImage = ivZhuantiInfoImage;
    this.rvCategories = rvCategories;
    this.rvColumn = rvColumn;
    this.rvMoreColumn = rvMoreColumn;
    this.titleView = titleView;
  }

  public abstract void setVm(@Nullable com.raltetix.modulehome.viewmodel.NewsSubjectViewModel vm);

  @Nullable
  public com.raltetix.modulehome.viewmodel.NewsSubjectViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable com.raltetix.modulehome.adapter.SubjectNewsListAdapter adapter);

  @Nullable
  public com.raltetix.modulehome.adapter.SubjectNewsListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClick(@Nullable com.raltetix.modulehome.fragment.NewsSubjectsFragment.ClickProxy click);

  @Nullable
  public com.raltetix.modulehome.fragment.NewsSubjectsFragment.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setColumnAdapter(@Nullable com.raltetix.modulehome.adapter.SubjectColumnAdapter columnAdapter);

  @Nullable
  public com.raltetix.modulehome.adapter.SubjectColumnAdapter getColumnAdapter() {
    return mColumnAdapter;
  }

  /**
   * Null is accepted; the implementation then skips adding a listener.
   */
  public abstract void setOnScrollListener(@Nullable androidx.recyclerview.widget.RecyclerView.OnScrollListener onScrollListener);

  @Nullable
  public androidx.recyclerview.widget.RecyclerView.OnScrollListener getOnScrollListener() {
    return mOnScrollListener;
  }

  public abstract void setMoreColumnAdapter(@Nullable com.raltetix.modulehome.adapter.SubjectMoreColumnAdapter moreColumnAdapter);

  @Nullable
  public com.raltetix.modulehome.adapter.SubjectMoreColumnAdapter getMoreColumnAdapter() {
    return mMoreColumnAdapter;
  }
}
