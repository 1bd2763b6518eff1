/*
 * Declares the typed view handles and the bindable view-model slot for the fragment_detail_image
 * layout, and leaves all view updates to a concrete subclass. An instance comes either from
 * inflate, which inflates the layout, or from bind, which wraps a view already inflated from it.
 * Both use the library's default binding component. A view model is assigned through the abstract
 * setVm, which the subclass implements to schedule a rebind.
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
 * Base binding for fragment_detail_image: image gallery counter and description.
 */
public abstract class FragmentDetailImageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvImageDescription;

  @NonNull
  public final android.widget.TextView tvImagePage;

  @Bindable
  protected com.raltetix.modulehome.viewmodel.ArticleDetailViewModel mVm;

  /**
   * The subclass resolves the views before this runs, and _localFieldCount sizes the base class's
   * table of observed values.
   */
  protected FragmentDetailImageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvImageDescription, android.widget.TextView tvImagePage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvImageDescription = tvImageDescription;
    this.tvImagePage = tvImagePage;
  }

  public abstract void setVm(@Nullable com.raltetix.modulehome.viewmodel.ArticleDetailViewModel vm);

  @Nullable
  public com.raltetix.modulehome.viewmodel.ArticleDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDetailImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<FragmentDetailImageBinding>inflateInternal(inflater, R.layout.fragment_detail_image, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDetailImageBinding bind(@NonNull View view) {
    return (FragmentDetailImageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_detail_image);
  }
}
