/*
 * Detail body that shows an article's link in a WebView set up in initView with JavaScript and DOM
 * storage. setDetail prefers the link-article link and falls back to the article URL.
 * setContentSize scales the page text.
 */
package com.raltetix.qcmedia.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.raltetix.qcmedia.sdk.bean.ArticleDetail;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.base.BaseNewDetailFragment;

/**
 * Detail page for link articles (type 64): the linked page in a WebView.
 */
public class DetailWebViewFragment extends BaseNewDetailFragment {
    private WebView webView;

    @Override
    public int getLayoutResourceId() {
        return R.layout.qc_fragment_detail_webview;
    }

    @Override
    public void initView(View root) {
        webView = root.findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void setDetail(ArticleDetail detail) {
        // If a link-article part exists but its link is null, there is no fallback to
        // getArticleUrl, and nothing loads.
        String link = detail.getLinkArticleDetail() != null ? detail.getLinkArticleDetail().getLink() : detail.getArticleUrl();
        if (link != null) {
            webView.loadUrl(link);
        }
    }

    @Override
    public void setContentSize(float scale) {
        // Scale 1.0 gives zoom 100 and 1.25 gives 125; the int cast truncates, e.g. 1.155 gives
        // 115.
        webView.getSettings().setTextZoom((int) (100 * scale));
    }

    @Override
    public void onDestroyView() {
        webView.destroy();
        super.onDestroyView();
    }
}
