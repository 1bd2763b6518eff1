/*
 * Hosts an article page in a Tencent X5 WebView and hands the layout two clients through data
 * binding: a WebViewClient that sends document links to ReaderActivity and a custom media scheme
 * to the system viewer, and a WebChromeClient for full-screen video. Full-screen mode puts the
 * video view inside a black FrameLayout on top of the activity's decor view and switches to
 * landscape. showCustomView and hideCustomView share fullscreenContainer and customViewCallback,
 * so a hide only acts after a show. Once the article detail loads, its title is copied into the
 * view model's title.
 */
package com.raltetix.modulehome.fragment

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.Observer

import com.raltetix.core.commonutils.LogUtils
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.activity.ReaderActivity
import com.raltetix.modulehome.fragment.base.BaseNewsMVVMFragment
import com.raltetix.modulehome.viewmodel.ArticleDetailViewModel
import com.raltetix.request.bean.ArticleDetail
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * <p>
 *  网页详情
 */
class DetailWebViewFragment : BaseNewsMVVMFragment() {
    /**
     * Non-null only while a full-screen video is on screen, so it also works as the flag that
     * showCustomView and hideCustomView check.
     */
    var fullscreenContainer: FrameLayout? = null
    /**
     * The X5 engine's callback, kept so hideCustomView can report that the custom view has been
     * dismissed.
     */
    var customViewCallback: IX5WebChromeClient.CustomViewCallback? = null

    private val webChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
        }

        override fun getVideoLoadingProgressView(): View {
            return super.getVideoLoadingProgressView()
        }

        // The base handling runs first, and then this fragment's own container displays the view.
        override fun onShowCustomView(view: View?, customViewCallback: IX5WebChromeClient.CustomViewCallback?) {
            super.onShowCustomView(view, customViewCallback)
            showCustomView(view, customViewCallback)
        }

        override fun onHideCustomView() {
            super.onHideCustomView()
            hideCustomView()
        }
    }

    private val webViewClient = object : WebViewClient() {
        override fun onPageFinished(p0: WebView?, p1: String?) {
            super.onPageFinished(p0, p1)
            LogUtils.i("DetailWebViewFragment.onPageFinished")
        }

        // Returning true consumes the navigation so the WebView does not load it, while the super
        // call lets the WebView load it normally.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            LogUtils.i("DetailWebViewFragment.shouldOverrideUrlLoading url=$url")
            if (!url.isNullOrEmpty()) {
                // The suffix test is case-sensitive and covers the whole URL, so "a/b.pdf" opens
                // the reader but "a/b.PDF" or "a/b.pdf?x=1" falls through to the WebView.
                if (url.endsWith("pdf") || url.endsWith("doc") || url.endsWith("docx") || url.endsWith("xls") || url.endsWith("xlsx")) {
                    val intent = Intent()
                    // Both context!! uses throw if the fragment is detached when the callback
                    // arrives.
                    intent.setClass(context!!, ReaderActivity::class.java)
                    intent.putExtra("url", url)
                    context!!.startActivity(intent)
                    return true
                } else if (url.startsWith("aheading://mediaPlayer/")) {
                    //会有请求这种URL
                    val url2 = url.replace("aheading://mediaPlayer/", "")
                    //点击视频，弹出系统播放器
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(url2)
                    context!!.startActivity(intent)
                    return true
                }
            }
            return super.shouldOverrideUrlLoading(view, url)
        }
    }

    /**
     * The keys are generated binding variable ids, so the layout can attach these client objects
     * to its WebView.
     */
    override fun getBindingParams(): MutableMap<Int, Any> {
        val paramsMap = mutableMapOf<Int, Any>()
        paramsMap[BR.webChromeClient] = webChromeClient
        paramsMap[BR.webViewClient] = webViewClient
        return paramsMap
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_detail_webview
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtils.i("DetailWebViewFragment.onViewCreated")
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed even
        // if the fragment lives on.
        viewModel.articleDetail.observe(viewLifecycleOwner, object : Observer<ArticleDetail> {
            override fun onChanged(t: ArticleDetail) {
                viewModel.title.value = t.title
            }
        })
    }

    /**
     * 显示视频的全屏界面（比如视频的横屏播放）
     */
    private fun showCustomView(view: View?, customViewCallback: IX5WebChromeClient.CustomViewCallback?) {
        // If a second show request arrives while a view is already full screen, the new callback
        // is told to hide at once and the current container is left as it is.
        if (fullscreenContainer != null) {
            customViewCallback?.onCustomViewHidden()
            return
        }
        //记录当前全屏视图
        fullscreenContainer = FrameLayout(context!!)
        // A black background fills any area the video does not cover while it sits over the whole
        // decor view.
        fullscreenContainer!!.setBackgroundColor(Color.BLACK)
        // The callback is stored here, before the view is attached, so that hideCustomView can
        // report the dismissal later.
        this.customViewCallback = customViewCallback

        //将当前视频全屏view添加进去
        fullscreenContainer!!.addView(view)

        //获取DecorView
        val decor: FrameLayout? = activity?.window?.decorView as? FrameLayout
        //切换为横屏
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        //将全屏容器添加到DecorView
        decor?.addView(fullscreenContainer)
    }

    /**
     * Undoes showCustomView: it returns to portrait, empties and detaches the container, and then
     * notifies the engine.
     */
    private fun hideCustomView() {
        if (fullscreenContainer == null) return
        //获取DecorView
        val decor: FrameLayout? = activity?.window?.decorView as? FrameLayout

        //切换回竖屏
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        //播放结束时候的处理逻辑，清空view及回调
        fullscreenContainer?.removeAllViews()
        // The container is removed from the decor after its children are cleared, so the video
        // view is not left attached to a detached parent.
        decor?.removeView(fullscreenContainer)
        fullscreenContainer = null
        // The callback is called only after fullscreenContainer has been reset, so any later show
        // request finds the state cleared.
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null
    }


}
