/*
 * WebView subclass that turns on JavaScript, DOM storage, wide viewport and overview mode, and
 * installs one fixed WebViewClient in its constructor. setWebViewClient is overridden to store the
 * caller's client as a delegate instead of replacing the fixed one. URL loads therefore go first
 * to the interceptor, then to the delegate.
 */
package com.raltetix.core.widget.webview;

import android.content.Context;
import android.util.AttributeSet;

import com.raltetix.core.listener.UrlLoadingInterceptor;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * X5 WebView：开启JS与DOM存储；页面内跳转先交给interceptor处理
 */
public class DefineWebView extends WebView {
    private UrlLoadingInterceptor interceptor;
    private WebViewClient client;

    public DefineWebView(Context context) {
        this(context, null);
    }

    public DefineWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // super is called here because this class's own setWebViewClient only stores a delegate.
        // Only shouldOverrideUrlLoading and onPageFinished reach the delegate.
        super.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // true from the interceptor consumes the URL. Otherwise the delegate decides, and
                // with neither set the view loads the page itself.
                if (interceptor != null && interceptor.interceptor(view, url)) {
                    return true;
                }
                if (client != null) {
                    return client.shouldOverrideUrlLoading(view, url);
                }
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (client != null) {
                    client.onPageFinished(view, url);
                }
            }
        });
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        this.client = client;
    }

    public UrlLoadingInterceptor getInterceptor() {
        return interceptor;
    }

    public void setInterceptor(UrlLoadingInterceptor interceptor) {
        this.interceptor = interceptor;
    }
}
