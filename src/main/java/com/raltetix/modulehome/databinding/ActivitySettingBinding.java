/*
 * Declares the typed handle for the settings screen layout, which keeps the back image and the
 * cache-count text view and holds two bindable variables, a SettingViewModel and a
 * SettingActivity.ClickProxy. The setters are abstract so that the concrete binding can flag a
 * change and schedule a rebind, while the getters only return the protected fields.
 */
package com.raltetix.modulehome.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView tvCacheNum;

  @Bindable
  protected com.raltetix.modulehome.viewmodel.SettingViewModel mVm;

  /**
   * The concrete binding reads this field each time a click arrives, so replacing it affects later
   * clicks without any view being rebound.
   */
  @Bindable
  protected com.raltetix.modulehome.activity.SettingActivity.ClickProxy mClick;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      android.widget.TextView tvCacheNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvCacheNum = tvCacheNum;
  }

  public abstract void setVm(@Nullable com.raltetix.modulehome.viewmodel.SettingViewModel vm);

  @Nullable
  public com.raltetix.modulehome.viewmodel.SettingViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.raltetix.modulehome.activity.SettingActivity.ClickProxy click);

  @Nullable
  public com.raltetix.modulehome.activity.SettingActivity.ClickProxy getClick() {
    return mClick;
  }
}
