/*
 * Declares the bindable slot for an ExchangeRecordViewModel on an abstract ViewDataBinding. The
 * subclass implements setVm, and getVm reads the same mVm field back.
 */
package com.raltetix.modulehome.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityExchangeRecordBinding extends ViewDataBinding {
  @Bindable
  protected com.raltetix.modulehome.viewmodel.ExchangeRecordViewModel mVm;

  protected ActivityExchangeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model into mVm, so getVm returns null until this is called.
   */
  public abstract void setVm(@Nullable com.raltetix.modulehome.viewmodel.ExchangeRecordViewModel vm);

  @Nullable
  public com.raltetix.modulehome.viewmodel.ExchangeRecordViewModel getVm() {
    return mVm;
  }
}
