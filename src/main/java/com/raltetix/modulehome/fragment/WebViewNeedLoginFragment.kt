/*
 * Shows a web page chosen by a page id, asks the view model for its URL, sends http links to a
 * separate web view screen and answers the page's file inputs from an image picker or the system
 * video recorder. The chrome client, passed to the layout through the binding params, stores the
 * page's file-chooser callback in h5ValueCallback when the page asks for files. onActivityResult
 * later turns the returned items into URIs, delivers them and clears the field, so each request is
 * answered once. onViewCreated fills the view model's title state from the arguments before
 * calling requestGetUrl, and a missing page id closes the host activity.
 */
package com.raltetix.modulehome.fragment

import android.app.Activity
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
import com.raltetix.core.commonutils.ToastUtils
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

class WebViewNeedLoginFragment : BaseMVVMFragment<WebViewViewModel>() {
    /**
     * Pending file-chooser callback from the page, set in onShowFileChooser and set to null after
     * each delivery in onActivityResult.
     */
    var h5ValueCallback: ValueCallback<Array<Uri>>? = null
    private var pageId: String? = null
    var showTitle: Boolean = false
    val TAG = "WebViewFragment"
    /**
     * Shared by the camera photo and the multi-select picker, so onActivityResult reads the same
     * result extra for both.
     */
    private val REQUEST_CODE_SELECT_IMAGE = 123
    private val REQUEST_CODE_PICK_CAMERA_VIDEO = 223

    override fun getViewModelClass(): Class<WebViewViewModel> = WebViewViewModel::class.java

    override fun getBindingParams(): Map<Int, Any> {
        val bindingParams = mutableMapOf<Int, Any>()
        bindingParams[BR.webChromeClient] = webChromeClient
        return bindingParams
    }

    override fun getLayoutResource(): Int = R.layout.fragment_webview

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pushes the root layout down by 76dp plus the status bar height; if dp2px scales by a
        // density of 3 and the status bar is 72px, the top margin is 228 + 72 = 300px.
        if (arguments?.getBoolean("INTENT_IS_CHENGSHI_HOME", false) == true) {
            val linearLayout = requireView().findViewById<LinearLayout>(R.id.ll_root_view)
            val layoutParams = linearLayout.layoutParams as LinearLayout.LayoutParams
            layoutParams.topMargin = DensityUtils.dp2px(activity, 76f) + ScreenUtils.getStatusHeight(context)
            requireView().findViewById<LinearLayout>(R.id.ll_root_view).layoutParams = layoutParams
        }
        if (arguments != null) {
            pageId = arguments!!.getString("INTENT_PAGE_ID")
            // A null page id shows a toast, finishes the host activity and returns before the URL
            // request, the link interceptor and the JavaScript interface are set up.
            if (pageId == null) {
                ToastUtils.showToast(context!!, "pageId不能为空")
                activity?.finish()
                return
            }

            showTitle = arguments!!.getBoolean("INTENT_SHOW_TITLE", false)!!
            if (showTitle) {
                setWhiteStatusBarColor(R.id.top_view)
            }
            viewModel.showTitle.value = showTitle
            viewModel.title.value = arguments!!.getString("INTENT_PAGE_TITLE")
            viewModel.showBackArrows.value = arguments!!.getBoolean("INTENT_SHOW_BACK_ARROWS", false)

            // Requests the page URL only after the title state is set, with the id already checked
            // to be non-null.
            viewModel.requestGetUrl(pageId!!)
        }

        val webview = requireView().findViewById<DefineWebView>(R.id.webview)
        // http links open in a new web page instead of this one
        webview?.setInterceptor(object : UrlLoadingInterceptor {
            // Returning true consumes the link; empty or non-http URLs return false and are left
            // to the web view. The prefix test also matches https.
            override fun interceptor(webView: WebView?, url: String?): Boolean {
                if (!url.isNullOrEmpty() && url.startsWith("http")) {
                    ActivityIntentHelper.intentWebView(url)
                    return true
                }
                return false
            }
        })
        // Exposes a JsInterface bound to this activity and web view to page scripts under the name
        // "JSInterface".
        requireView().findViewById<DefineWebView>(R.id.webview)?.addJavascriptInterface(
                JsInterface(activity, requireView().findViewById<DefineWebView>(R.id.webview)),
                "JSInterface"
        )
    }

    private val webChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(p0: WebView?, p1: String?) {
            super.onReceivedTitle(p0, p1)
            // The page's own title is used only when a title is shown and none came in the
            // arguments.
            if (showTitle) {
                if (TextUtils.isEmpty(viewModel.title.value))
                    viewModel.title.value = p1
            }
        }

        override fun onShowFileChooser(p0: WebView?, p1: ValueCallback<Array<Uri>>?, p2: FileChooserParams): Boolean {
            val acceptType = p2.acceptTypes
            LogUtils.e(TAG, "AcceptType=${Arrays.toString(acceptType)} ,size=${acceptType.size}")
            if (acceptType.size > 0) {
                val value = acceptType[0]
                h5ValueCallback = p1
                if ("image/*" == value) {
                    ImagePickerLauncher.takePhoto(activity as Activity, REQUEST_CODE_SELECT_IMAGE)
                } else if ("video/*" == value) {
                    openRecordVideo()
                } else {
                    val option = DefaultImagePickerOption.getInstance().setShowCamera(true).setPickType(ImagePickerOption.PickType.All)
                            .setMaxVideoDuration(30).setMultiMode(true).setSelectMax(9)

                    ImagePickerLauncher.selectImage(activity as Activity, REQUEST_CODE_SELECT_IMAGE, option)
                }
                return true
            }
            return false
        }
    }

    private fun openRecordVideo() {
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        // 1024 * 1024 * 100 is 104,857,600 bytes.
        intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 1024 * 1024 * 100) //拍摄的限制大小
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 15) //拍摄的限制时间
        startActivityForResult(intent, REQUEST_CODE_PICK_CAMERA_VIDEO)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.i("onActivityResult.requestCode=$requestCode ,resultCode=$resultCode")
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_SELECT_IMAGE) {
                // Picked items are turned into file URIs from their paths and delivered together
                // as one array.
                if (null != data && data.hasExtra("extra_result_items")) {
                    val imageList = data.getSerializableExtra("extra_result_items") as ArrayList<GLImage>?
                    val results = ArrayList<Uri>()
                    for (image in imageList!!) {
                        results.add(Uri.fromFile(File(image.path)))
                    }
                    h5ValueCallback?.onReceiveValue(results.toTypedArray())
                    h5ValueCallback = null
                } else {
                    //没获取到，清除
                    h5ValueCallback?.onReceiveValue(null)
                    h5ValueCallback = null
                }
            } else if (requestCode == REQUEST_CODE_PICK_CAMERA_VIDEO) {
                // The recorder's result URI is delivered as a one-element array, or null if the
                // recorder returned none.
                if (null != h5ValueCallback) {
                    val uri = data?.data
                    h5ValueCallback?.onReceiveValue(if (uri != null) arrayOf(uri) else null)
                    h5ValueCallback = null
                }
            }
        } else {
            //没获取到，清除
            h5ValueCallback?.onReceiveValue(null)
            h5ValueCallback = null
        }
    }
}
