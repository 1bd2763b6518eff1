/*
 * Binds the detail web page layout: it holds the DefineWebView found in that layout and three
 * bindable variables, a view model, a WebChromeClient and a WebViewClient. The concrete subclass
 * decides how setting each variable updates the view. All the static inflate and bind factories
 * resolve through the R.layout.fragment_detail_webview id, so the object returned is whatever
 * binding the data binding runtime maps to that layout. Callers obtain an instance from a factory
 * and then set the variables; each getter returns the last stored reference, or null before any
 * set.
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

import com.raltetix.core.widget.webview.DefineWebView;
import com.raltetix.modulehome.R;
import com.raltetix.modulehome.viewmodel.ArticleDetailViewModel;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebViewClient;

public abstract class FragmentDetailWebviewBinding extends ViewDataBinding {
  /**
   * Handed in by the subclass constructor from its array of scanned views, and final, so it refers
   * to the same view for the life of the binding.
   */
  public final DefineWebView webview;

  /**
   * Stored by the subclass setter just before it marks the binding dirty and requests a rebind.
   */
  @Bindable
  protected ArticleDetailViewModel mVm;

  @Bindable
  protected WebChromeClient mWebChromeClient;

  @Bindable
  protected WebViewClient mWebViewClient;

  /**
   * _localFieldCount sizes the slots the base class keeps for observed fields; the subclass passes
   * 1, for the article LiveData.
   */
  protected FragmentDetailWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefineWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  public abstract void setVm(ArticleDetailViewModel vm);

  public ArticleDetailViewModel getVm() {
    return mVm;
  }

  public abstract void setWebChromeClient(WebChromeClient webChromeClient);

  public WebChromeClient getWebChromeClient() {
    return mWebChromeClient;
  }

  public abstract void setWebViewClient(WebViewClient webViewClient);

  public WebViewClient getWebViewClient() {
    return mWebViewClient;
  }

  @NonNull
  public static FragmentDetailWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so binding adapters supplied through a
    // component set there are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDetailWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through, so the caller controls whether the inflated view
    // is added to root.
    return ViewDataBinding.<FragmentDetailWebviewBinding>inflateInternal(inflater, R.layout.fragment_detail_webview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDetailWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is attached nowhere and the caller must
    // add getRoot() itself.
    return ViewDataBinding.<FragmentDetailWebviewBinding>inflateInternal(inflater, R.layout.fragment_detail_webview, null, false, component);
  }

  public static FragmentDetailWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentDetailWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_detail_webview, because that layout id
    // selects which binding class is created.
    return (FragmentDetailWebviewBinding)bind(component, view, R.layout.fragment_detail_webview);
  }
}
