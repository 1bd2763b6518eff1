/*
 * Declares the binding for the item_snippets_image layout, which shows one image given by a String
 * held in the bindable mData. Subclasses implement setData to store the string and schedule a
 * rebind, and getData returns the stored value. inflate and bind reach the library with
 * R.layout.item_snippets_image and DataBindingUtil's default component.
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
 * Base binding for item_snippets_image: one image of a live snippet.
 */
public abstract class ItemSnippetsImageBinding extends ViewDataBinding {
  /**
   * The subclass passes this string unchanged to the image loader; null is allowed.
   */
  @Bindable
  protected java.lang.String mData;

  protected ItemSnippetsImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable java.lang.String data);

  @Nullable
  public java.lang.String getData() {
    return mData;
  }

  @NonNull
  public static ItemSnippetsImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes parent and attachToParent through; only the layout id and the component are fixed.
    return ViewDataBinding.<ItemSnippetsImageBinding>inflateInternal(inflater, R.layout.item_snippets_image, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSnippetsImageBinding bind(@NonNull View view) {
    return (ItemSnippetsImageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_snippets_image);
  }
}
