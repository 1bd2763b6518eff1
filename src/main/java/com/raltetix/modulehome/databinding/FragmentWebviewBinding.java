/*
 * Abstract binding for the fragment_webview layout that exposes its root LinearLayout, a title
 * TextView, a top View and a DefineWebView. It also holds two bindable variables, a
 * WebViewViewModel and a com.tencent.smtt.sdk WebChromeClient. The static inflate and bind methods
 * build or attach a binding for R.layout.fragment_webview, and each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent(). Getters return whatever the abstract
 * setters last stored, or null before any call.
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

public abstract class FragmentWebviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llRootView;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.view.View topView;

  @NonNull
  public final com.raltetix.core.widget.webview.DefineWebView webview;

  @Bindable
  protected com.raltetix.modulehome.viewmodel.WebViewViewModel mVm;

  @Bindable
  protected com.tencent.smtt.sdk.WebChromeClient mWebChromeClient;

  protected FragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llRootView,
      android.widget.TextView title,
      android.view.View topView,
      com.raltetix.core.widget.webview.DefineWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRootView = llRootView;
    this.title = title;
    this.topView = topView;
    this.webview = webview;
  }

  public abstract void setVm(@Nullable com.raltetix.modulehome.viewmodel.WebViewViewModel vm);

  @Nullable
  public com.raltetix.modulehome.viewmodel.WebViewViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract, so a subclass decides how the client is stored in mWebChromeClient and when a rebind
   * follows.
   */
  public abstract void setWebChromeClient(@Nullable com.tencent.smtt.sdk.WebChromeClient webChromeClient);

  @Nullable
  public com.tencent.smtt.sdk.WebChromeClient getWebChromeClient() {
    return mWebChromeClient;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, R.layout.fragment_webview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot apply parent layout params to the root, so the root's
    // layout_width and layout_height are ignored until it is added to a container.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_webview inflation, and the result is cast
    // straight to this type.
    return (FragmentWebviewBinding)bind(component, view, R.layout.fragment_webview);
  }
}
