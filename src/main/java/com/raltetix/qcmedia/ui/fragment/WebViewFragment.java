/*
 * Loads the URL argument into a WebView with JavaScript and DOM storage on, kept inside the app by
 * a plain WebViewClient. goBack lets a host step back through the page history first. It returns
 * true when it moved back, and false when there is no history or no view yet, so the host can
 * handle back itself. The WebView is destroyed along with the fragment's view.
 */
package com.raltetix.qcmedia.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.raltetix.qcmedia.ui.Constants;
import com.raltetix.qcmedia.ui.R;

/**
 * Shows the page of argument INTENT_KEY_WEB_URL.
 */
public class WebViewFragment extends Fragment {
    private WebView webView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.qc_fragment_webview, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        webView = view.findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        // An absent key falls back to the default "".
        webView.loadUrl(getArguments().getString(Constants.INTENT_KEY_WEB_URL, ""));
    }

    public boolean goBack() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        webView.destroy();
        super.onDestroyView();
    }
}
