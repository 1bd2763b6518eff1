/*
 * Hosts one WebView with JavaScript and DOM storage on, loading the URL extra inside the app
 * through a plain WebViewClient. The title text starts as the title extra, and the chrome client
 * replaces it with each page's title only when no title extra was passed. Back walks the WebView
 * history first and leaves the screen only when there is none.
 */
package com.raltetix.qcmedia.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.raltetix.qcmedia.ui.Constants;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.base.BaseActivity;

/**
 * Web page of INTENT_KEY_WEB_URL, with a title bar when INTENT_KEY_SHOW_TITLE; the title is
 * INTENT_KEY_TITLE or the page's own.
 */
public class WebViewActivity extends BaseActivity {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWhiteStatusBarColor();
        setContentView(R.layout.qc_activity_webview);
        String title = getIntent().getStringExtra(Constants.INTENT_KEY_TITLE);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(title);
        // The title bar stays hidden unless the extra is true.
        findViewById(R.id.ll_title).setVisibility(getIntent().getBooleanExtra(Constants.INTENT_KEY_SHOW_TITLE, false) ? View.VISIBLE : View.GONE);
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // title is captured once in onCreate, so a passed title stays fixed across page
                // loads.
                if (title == null) {
                    tvTitle.setText(pageTitle);
                }
            }
        });
        webView.loadUrl(getIntent().getStringExtra(Constants.INTENT_KEY_WEB_URL));
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
