/*
 * Adds layout attributes for DefineWebView that load a URL and install X5 chrome and view clients.
 * A null client leaves the current one in place.
 */
package com.raltetix.core.binding

import androidx.databinding.BindingAdapter
import com.raltetix.core.widget.webview.DefineWebView
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebViewClient

object WebViewBindingAdapter {

    @JvmStatic
    @BindingAdapter("loadPage")
    fun loadPage(webView: DefineWebView, url: String?) {
        // This skips empty URLs and the URL already shown, so rebinding the same value does not
        // reload the page.
        if (!url.isNullOrEmpty() && url != webView.url) {
            webView.loadUrl(url)
        }
    }

    @JvmStatic
    @BindingAdapter("webChromeClient")
    fun setWebChromeClient(webView: DefineWebView, client: WebChromeClient?) {
        client?.let { webView.webChromeClient = it }
    }

    @JvmStatic
    @BindingAdapter("webViewClient")
    fun setWebViewClient(webView: DefineWebView, client: WebViewClient?) {
        client?.let { webView.webViewClient = it }
    }
}
