/*
 * Abstract binding for the my-collect layout: a back icon, two tab labels and a fragment
 * container. Its bindable variables are a MyCollectViewModel and a MyCollectActivity.ClickProxy,
 * whose setters the subclass implements.
 */
package com.raltetix.modulehome.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyCollectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView leftTab;

  @NonNull
  public final android.widget.TextView rightTab;

  @Bindable
  protected com.raltetix.modulehome.viewmodel.MyCollectViewModel mVm;

  @Bindable
  protected com.raltetix.modulehome.activity.MyCollectActivity.ClickProxy mClick;

  protected ActivityMyCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container,
      android.widget.ImageView ivBack,
      android.widget.TextView leftTab,
      android.widget.TextView rightTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivBack = ivBack;
    this.leftTab = leftTab;
    this.rightTab = rightTab;
  }

  public abstract void setVm(@Nullable com.raltetix.modulehome.viewmodel.MyCollectViewModel vm);

  @Nullable
  public com.raltetix.modulehome.viewmodel.MyCollectViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.raltetix.modulehome.activity.MyCollectActivity.ClickProxy click);

  @Nullable
  public com.raltetix.modulehome.activity.MyCollectActivity.ClickProxy getClick() {
    return mClick;
  }
}
