/*
 * Renders a text article's HTML in a Tencent X5 WebView whose height follows its content, and
 * binds adapters for comments, related and recommended lists. Each articleDetail value goes to
 * loadWebView, which configures settings, turns the contentSize level into a text zoom, loads the
 * HTML and exposes this fragment to page script as notifyResize. A contentSize change reapplies
 * the zoom and runs script that measures the body and calls notifyResize.resize. resize then sets
 * the WebView's layout height on the UI thread. onDestroy blanks and destroys the WebView.
 */
package com.raltetix.modulehome.fragment

import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import androidx.lifecycle.Observer
import com.raltetix.core.commonutils.DensityUtils
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.CommentsAdapter
import com.raltetix.modulehome.adapter.NewsListAdapter
import com.raltetix.qcmedia.ui.dialogs.ErrorReportDialog
import com.raltetix.modulehome.fragment.base.BaseNewsMVVMFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * 新闻正文Fragment
 *
 */
class DetailTextFragment : BaseNewsMVVMFragment()
{
    private var webView: WebView? = null

    override fun getBindingParams(): MutableMap<Int, Any>?
    {
        val map = mutableMapOf<Int, Any>()
        map.put(BR.click, ClickProxy())
        // activity!! and context!! throw if the fragment is not attached when the binding params
        // are built.
        map.put(BR.commentAdapter, CommentsAdapter(articleId, activity!!))
        map.put(BR.relatedAdapter, NewsListAdapter(context!!))
        map.put(BR.recommendAdapter, NewsListAdapter(context!!))
        return map
    }

    override fun getLayoutResource(): Int
    {
        return R.layout.fragment_detail_text
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        webView = view.findViewById(R.id.webview)
        //设置字号大小
        viewModel.showContentSize.value = true
        viewModel.contentSize.observe(viewLifecycleOwner, Observer {
            // Levels map to zoom percentages: 0→80, 1→100, 2→120 and 3→140; any other value falls
            // back to 100. For example, level 2 renders text at 120%.
            webView?.settings?.setTextZoom(when (it) {
                0 -> 80
                1 -> 100
                2 -> 120
                3 -> 140
                else -> 100
            })
            // Resetting the body height to initial lets the document shrink after a smaller zoom,
            // so the next script measures the new content height rather than the old one.
            webView?.loadUrl("javascript:(function() {document.body.style.height='initial';})()")
            //js通信 接口名字要和js一样
            webView?.loadUrl("javascript:window.notifyResize.resize(document.body.getBoundingClientRect().height);")
        })

        viewModel.articleDetail.observe(viewLifecycleOwner, Observer {
            // contentSize.value!! throws if contentSize has no value when the article arrives. The
            // level is passed in because loadWebView sets the text zoom again.
            loadWebView(it.textArticleDetail.content, viewModel.contentSize.value!!)
        })

    }

    private fun loadWebView(content: String, contentSize: Int)
    {
        val settings = webView?.settings
        //缓存
        settings?.setCacheMode(WebSettings.LOAD_NO_CACHE)
        //缩放
        settings?.setSupportZoom(false)
        settings?.setBuiltInZoomControls(false)
        settings?.setUseWideViewPort(true)
        settings?.setLoadWithOverviewMode(true)
        //启用JavaScript
        settings?.setJavaScriptEnabled(true)
        //先阻塞网络图片，页面加载完成后再放开
        settings?.setBlockNetworkImage(true)
        // setNestedScrollingEnabled is only called from API 21 (Lollipop) up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            webView?.setNestedScrollingEnabled(false)
        }
        //设置字号,默认标准字号
        when (contentSize)
        {
            0 -> settings?.setTextZoom(80)
            1 -> settings?.setTextZoom(100)
            2 -> settings?.setTextZoom(120)
            3 -> settings?.setTextZoom(140)
            else -> settings?.setTextZoom(100)
        }
        // The HTML is loaded with no base URL and a UTF-8 charset, after all settings above have
        // been applied.
        webView?.loadDataWithBaseURL(null, content, "text/html; charset=utf-8", "UTF-8", null)
        webView?.webViewClient = object : WebViewClient()
        {
            override fun onPageFinished(view: WebView?, url: String?)
            {
                super.onPageFinished(view, url)
                webView?.settings?.setBlockNetworkImage(false)
            }
        }
        webView?.setWebChromeClient(object : WebChromeClient() {})
        // Page script can call this fragment's @JavascriptInterface methods (only resize) as
        // window.notifyResize, which is the name the contentSize script calls.
        webView?.addJavascriptInterface(this, "notifyResize")
    }


    //js通信 接口名字要和js一样
    @JavascriptInterface
    fun resize(height: Int)
    {
        // JavaScript bridge calls arrive off the main thread, so the view change is posted to the
        // UI thread. If the fragment has no activity, the call is dropped.
        activity?.runOnUiThread(object : Runnable
        {
            override fun run()
            {
                // The reported height is in CSS pixels and is scaled by screen density. For
                // example, 500 at density 3.0 gives 1500 px, and 17 dp is then added below.
                val Height = (height * resources.displayMetrics.density).toInt()
                LogUtils.i("DetailTextFragment.resize contentHeight=$height Height=$Height")
                // A zero or negative height leaves the layout unchanged.
                if (Height > 0)
                {
                    val layoutParams = webView?.getLayoutParams()
                    layoutParams?.height = Height + DensityUtils.dp2px(context, 17.0f)
                    webView?.setLayoutParams(layoutParams)
                }
            }
        })
    }

    inner class ClickProxy
    {
        //报错
        fun errorReport()
        {
            ErrorReportDialog(context!!).show()
        }

        fun gotoCommentsActivity()
        {
            // Opens the comments screen for this article. isEnabledComment defaults to true when
            // no article detail has loaded yet.
            ARouter.getInstance().build("/home/CommentsActivity")
                .withInt("id", articleId)
                .withBoolean("isEnabledComment", viewModel.articleDetail.value?.isEnabledComment ?: true)
                .navigation()
        }
    }

    override fun onDestroy()
    {
        //销毁webview
        super.onDestroy()
        // Empty HTML is loaded and history is cleared before destroy() releases the WebView.
        webView?.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        webView?.clearHistory()
        webView?.destroy()
    }

}
