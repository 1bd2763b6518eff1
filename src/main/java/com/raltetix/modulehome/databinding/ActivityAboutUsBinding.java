/*
 * Abstract binding for the about-us layout that exposes the back and QR-code ImageViews and holds
 * the bindable vm and click variables. ActivityAboutUsBindingImpl implements the setters to store
 * the value and schedule a rebind.
 */
package com.raltetix.modulehome.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivQRCode;

  @Bindable
  protected com.raltetix.modulehome.viewmodel.AboutUsViewModel mVm;

  @Bindable
  protected com.raltetix.modulehome.activity.AboutUsActivity.ClickProxy mClick;

  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivQRCode) {
    // _localFieldCount is how many observed values the subclass tracks through onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivQRCode = ivQRCode;
  }

  public abstract void setVm(@Nullable com.raltetix.modulehome.viewmodel.AboutUsViewModel vm);

  /**
   * Getters only return the stored field; only the setters trigger rebinding.
   */
  @Nullable
  public com.raltetix.modulehome.viewmodel.AboutUsViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.raltetix.modulehome.activity.AboutUsActivity.ClickProxy click);

  @Nullable
  public com.raltetix.modulehome.activity.AboutUsActivity.ClickProxy getClick() {
    return mClick;
  }
}
