/*
 * Hosts a web page inside the fragment: it reads the URL, title and display flags from the
 * arguments into the view model and hooks the web view's link handling and JavaScript bridge. The
 * Chrome client is handed to the layout binding; it fills in a missing title from the page and
 * answers the page's file-chooser requests. A chooser request stores the page's callback in
 * h5ValueCallback and starts a photo, video or picker activity. onActivityResult then answers that
 * callback with file Uris, or with null on cancel, and clears it so each request is answered once.
 */
package com.raltetix.modulehome.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import com.raltetix.core.base.BaseMVVMFragment
import com.raltetix.core.commonutils.DensityUtils
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.commonutils.ScreenUtils
import com.raltetix.core.listener.UrlLoadingInterceptor
import com.raltetix.core.manager.ActivityIntentHelper
import com.raltetix.core.widget.webview.DefineWebView
import com.raltetix.core.widget.webview.JsInterface
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.viewmodel.WebViewViewModel
import com.raltetix.qcquan.media.imagepicker.ImagePickerLauncher
import com.raltetix.qcquan.media.imagepicker.option.DefaultImagePickerOption
import com.raltetix.qcquan.media.imagepicker.option.ImagePickerOption
import com.raltetix.qcquan.media.model.GLImage
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import java.io.File
import java.util.Arrays

class WebViewFragment : BaseMVVMFragment<WebViewViewModel>() {

    val TAG = "WebViewFragment"
    var showTitle = false

    override fun getViewModelClass() = WebViewViewModel::class.java

    /**
     * Exposes the Chrome client to the layout binding under BR.webChromeClient so the layout can
     * attach it to the web view.
     */
    override fun getBindingParams(): MutableMap<Int, Any> {
        val map: MutableMap<Int, Any> = LinkedHashMap()
        map[BR.webChromeClient] = webChromeClient
        return map
    }

    override fun getLayoutResource() = R.layout.fragment_webview

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When this flag is set, the root layout is pushed down by 76dp plus the status bar
        // height; at density 2 and a 50px status bar that is 152 + 50 = 202px.
        if (arguments?.getBoolean("INTENT_IS_CHENGSHI_HOME", false) == true) {
            val linearLayout =
                requireView().findViewById<LinearLayout>(R.id.ll_root_view)
            val linearParams = linearLayout.layoutParams as LinearLayout.LayoutParams
            linearParams.topMargin = DensityUtils.dp2px(
                activity as Context,
                76f
            ) + ScreenUtils.getStatusHeight(context)
            requireView().findViewById<LinearLayout>(R.id.ll_root_view).layoutParams = linearParams
        }
        if (arguments != null) {
            val pageUrl = arguments!!.getString("INTENT_PAGE_URL")
            showTitle = arguments!!.getBoolean("INTENT_SHOW_TITLE", false)
            // The white status bar is set only when the title bar is shown.
            if (showTitle) setWhiteStatusBarColor(R.id.top_view)
            viewModel.showTitle.value = showTitle
            viewModel.title.value = arguments!!.getString("INTENT_PAGE_TITLE")
            viewModel.pageUrl.value = pageUrl
            viewModel.showBackArrows.value = arguments!!.getBoolean("INTENT_SHOW_BACK_ARROWS", false)
        }
        // Every non-empty URL starting with "http", which also covers https, opens through
        // ActivityIntentHelper.intentWebView and the interceptor returns true; null, empty or
        // other-scheme URLs return false.
        requireView().findViewById<DefineWebView>(R.id.webview)?.interceptor =
            object : UrlLoadingInterceptor {
                override fun interceptor(view: WebView?, url: String?): Boolean {
                    if (!url.isNullOrEmpty() && url.startsWith("http")) {
                        ActivityIntentHelper.intentWebView(url)
                        return true
                    }
                    return false
                }
            }
        // Pages reach the JsInterface bridge under the name "JSInterface"; it gets the hosting
        // activity and this same web view.
        requireView().findViewById<DefineWebView>(R.id.webview)?.addJavascriptInterface(
            JsInterface(activity as Activity, requireView().findViewById<DefineWebView>(R.id.webview)),
            "JSInterface"
        )
    }

    /**
     * 选择图片的settig
     */
    private val REQUEST_CODE_SELECT_IMAGE = 123

    /**
     * h5选择视频
     */
    private val REQUEST_CODE_PICK_CAMERA_VIDEO = 223
    /**
     * 文件选择
     */
    var h5ValueCallback: ValueCallback<Array<Uri>>? = null

    /**
     * The size limit is 100 * 1024 * 1024 = 104857600 bytes and the duration limit is 15 seconds;
     * the result comes back to onActivityResult under REQUEST_CODE_PICK_CAMERA_VIDEO.
     */
    private fun openRecordVideo() {
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 100 * 1024 * 1024)
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 15)
        startActivityForResult(intent, REQUEST_CODE_PICK_CAMERA_VIDEO)
    }

    /**
     * Each branch that answers h5ValueCallback then sets it to null, so a stored callback is
     * answered at most once. A result other than RESULT_OK answers null for either request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_SELECT_IMAGE) {
                if (data != null && data.hasExtra("extra_result_items")) {
                    val resultList = data.getSerializableExtra("extra_result_items") as ArrayList<GLImage>
                    //成功
                    val uris: MutableList<Uri> = ArrayList()
                    for (image in resultList) {
                        uris.add(Uri.fromFile(File(image.path)))
                    }
                    h5ValueCallback?.onReceiveValue(uris.toTypedArray())
                    h5ValueCallback = null
                } else {
                    //取消拍摄
                    //通知web 取消select
                    h5ValueCallback?.onReceiveValue(null)
                    h5ValueCallback = null
                }
            } else if (requestCode == REQUEST_CODE_PICK_CAMERA_VIDEO) {
                //获取录制的视频
                if (h5ValueCallback != null) {
                    // A missing data Uri is passed to the page as null rather than as an empty
                    // array.
                    val uriPath = data?.data
                    h5ValueCallback!!.onReceiveValue(if (uriPath != null) arrayOf(uriPath) else null)
                    h5ValueCallback = null
                }
            }
        } else {
            //通知web 取消select
            h5ValueCallback?.onReceiveValue(null)
            h5ValueCallback = null
        }
    }

    /**
     * webview
     */
    private val webChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            // The page title is used only when the title bar is shown and the arguments gave no
            // title, so a title from the arguments is never overwritten.
            if (showTitle && TextUtils.isEmpty(viewModel.title.value)) viewModel.title.value = title
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams
        ): Boolean {
            val acceptTypes =
                fileChooserParams.acceptTypes
            LogUtils.e(TAG, "AcceptType=" + Arrays.toString(acceptTypes) + " ,size=" + acceptTypes.size)
            var handled = false
            // With no accept types, the callback is not stored and the method returns false.
            if (acceptTypes.size > 0) {
                handled = true
                val str = acceptTypes[0]
                // The callback is stored before any activity is launched, so onActivityResult has
                // something to answer.
                h5ValueCallback = filePathCallback
                if ("image/*" == str) {
                    ImagePickerLauncher.takePhoto(activity as Activity, REQUEST_CODE_SELECT_IMAGE)
                } else if ("video/*" == str) {
                    openRecordVideo()
                } else {
                    val option = DefaultImagePickerOption.getInstance()
                        .setShowCamera(true)
                        .setPickType(ImagePickerOption.PickType.All)
                        .setMaxVideoDuration(30)
                        .setMultiMode(true)
                        .setSelectMax(9)
                    ImagePickerLauncher.selectImage(
                        activity as Activity,
                        REQUEST_CODE_SELECT_IMAGE, option
                    )
                }
            }
            return handled
        }
    }
}
