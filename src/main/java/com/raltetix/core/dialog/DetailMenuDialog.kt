/*
 * Shows a menu dialog whose rows share a web link through UMShareManager, copy that link, or pass
 * collect, content-size and refresh taps to a CallBack. The caller sets the public fields before
 * the dialog is first shown, and onCreate reads them once to decide which rows are visible and to
 * wire the click listeners. Every row dismisses the dialog after acting. Share outcomes come back
 * through umShareListener, which logs each event, shows a toast and calls the CallBack only on
 * success.
 */
package com.raltetix.core.dialog

import android.app.Activity
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.raltetix.core.R
import com.raltetix.core.app.BaseApplication
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.commonutils.ToastUtils
import com.raltetix.core.manager.UMShareManager
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * onCreate runs once, when the dialog is first shown, so changing these fields afterwards does not
 * update the views that are already built.
 */
class DetailMenuDialog(val mActivity: Activity) : Dialog(mActivity, R.style.FullDialog) {
    var url: String? = null
    var title: String? = null
    var imageUrl: String? = null
    var description: String? = null
    var callBack: CallBack? = null
    var isCollect = false
    /**
     * This field is nullable; null hides the share strip just as false does.
     */
    var showShare: Boolean? = false
    var showCollect = true
    var showContentSize = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_detail_menu)
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        findViewById<HorizontalScrollView>(R.id.scrollView).visibility =
            if (showShare != null && showShare!!) View.VISIBLE else View.GONE
        // Each share row follows the same order: check that the target app is installed, then
        // share or show a toast, then dismiss the dialog whatever the outcome.
        findViewById<View>(R.id.ll_wechat).setOnClickListener {
            if (UMShareManager.isInstall(
                    mActivity,
                    SHARE_MEDIA.WEIXIN
                )
            ) {
                share(SHARE_MEDIA.WEIXIN)
            } else {
                ToastUtils.showToast(
                    context,
                    context.getString(R.string.please_check_whether_wechat_is_installed)
                )
            }
            dismiss()
        }
        // The installation check looks for WEIXIN while the target is WEIXIN_CIRCLE, so both
        // depend on the same app.
        findViewById<View>(R.id.ll_friedns_circle).setOnClickListener {
            if (UMShareManager.isInstall(
                    mActivity,
                    SHARE_MEDIA.WEIXIN
                )
            ) {
                share(SHARE_MEDIA.WEIXIN_CIRCLE)
            } else {
                ToastUtils.showToast(
                    context,
                    context.getString(R.string.please_check_whether_wechat_is_installed)
                )
            }
            dismiss()
        }
        findViewById<View>(R.id.ll_qq).setOnClickListener {
            if (UMShareManager.isInstall(
                    mActivity,
                    SHARE_MEDIA.QQ
                )
            ) {
                share(SHARE_MEDIA.QQ)
            } else {
                ToastUtils.showToast(
                    context,
                    context.getString(R.string.please_check_whether_qq_is_installed)
                )
            }
            dismiss()
        }
        // QZone follows the same pattern, with QQ's installation as its precondition.
        findViewById<View>(R.id.ll_qqzone).setOnClickListener {
            if (UMShareManager.isInstall(
                    mActivity,
                    SHARE_MEDIA.QQ
                )
            ) {
                share(SHARE_MEDIA.QZONE)
            } else {
                ToastUtils.showToast(
                    context,
                    context.getString(R.string.please_check_whether_qq_is_installed)
                )
            }
            dismiss()
        }
        findViewById<View>(R.id.ll_weibo).setOnClickListener {
            if (UMShareManager.isInstall(
                    mActivity,
                    SHARE_MEDIA.SINA
                )
            ) {
                share(SHARE_MEDIA.SINA)
            } else {
                ToastUtils.showToast(
                    context,
                    context.getString(R.string.please_check_whether_sina_is_installed)
                )
            }
            dismiss()
        }
        findViewById<View>(R.id.ll_dingding).setOnClickListener {
            if (UMShareManager.isInstall(
                    mActivity,
                    SHARE_MEDIA.DINGTALK
                )
            ) {
                share(SHARE_MEDIA.DINGTALK)
            } else {
                ToastUtils.showToast(
                    context,
                    context.getString(R.string.please_install_dingtalk_app)
                )
            }
            dismiss()
        }
        findViewById<View>(R.id.ll_copy).setOnClickListener {
            val clipboard =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The url is copied whatever its value, and the confirmation toast always follows.
            clipboard.text = url
            ToastUtils.showToast(mActivity, "复制成功")
            dismiss()
        }
        // The icon reflects isCollect only at creation time; a tap does not switch it, because the
        // dialog dismisses and leaves the state change to the CallBack.
        if (showCollect) {
            findViewById<LinearLayout>(R.id.ll_collect)?.visibility = View.VISIBLE
            if (isCollect) {
                findViewById<ImageView>(R.id.ic_collect).setImageResource(R.drawable.ic_article_already_collected)
            } else {
                findViewById<ImageView>(R.id.ic_collect).setImageResource(R.drawable.ic_article_collect)
            }
            findViewById<View>(R.id.ll_collect).setOnClickListener {
                if (callBack != null) {
                    callBack!!.onClickCollect()
                }
                dismiss()
            }
        } else {
            findViewById<LinearLayout>(R.id.ll_collect)?.visibility = View.GONE
        }
        // The content-size row uses the same pattern as collect: visibility from its flag, then
        // the callback and dismissal on tap.
        if (showContentSize) {
            findViewById<LinearLayout>(R.id.ll_content_size)?.visibility = View.VISIBLE
            findViewById<View>(R.id.ll_content_size).setOnClickListener {
                if (callBack != null) {
                    callBack!!.onClickContentSize()
                }
                dismiss()
            }
        } else {
            findViewById<LinearLayout>(R.id.ll_content_size)?.visibility = View.GONE
        }
        // The refresh row has no visibility flag and is always wired.
        findViewById<View>(R.id.ll_refresh).setOnClickListener {
            if (callBack != null) {
                callBack!!.onClickRefresh()
            }
            dismiss()
        }
    }

    /**
     * This returns silently, with no toast, when the activity is gone or there is no url, so a tap
     * on a share row can end with only the dialog closing.
     */
    private fun share(media: SHARE_MEDIA) {
        if (mActivity.isDestroyed || mActivity.isFinishing) return
        if (url == null) return
        // title, description and imageUrl may be null and are passed through unchanged.
        UMShareManager.shareWeb(mActivity, url!!, title, description, imageUrl, media, umShareListener)
    }

    /**
     * A property initializer runs during construction, so this listener exists before onCreate
     * wires any share row.
     */
    private val umShareListener: UMShareListener = object : UMShareListener {
        override fun onStart(share_media: SHARE_MEDIA?) {
            LogUtils.i("UMShareManager.onStart $share_media")
        }

        override fun onResult(share_media: SHARE_MEDIA?) {
            LogUtils.i("UMShareManager.onResult $share_media")
            // The toasts use BaseApplication.instance instead of the dialog, since these callbacks
            // can arrive after the click has already dismissed it.
            ToastUtils.showToast(BaseApplication.instance, "分享成功")
            // Only a successful share reaches the CallBack; error and cancel end at their toasts.
            if (null != callBack) {
                callBack!!.onShareSuccess()
            }
        }

        override fun onError(share_media: SHARE_MEDIA?, throwable: Throwable?) {
            LogUtils.i("UMShareManager.onError $throwable")
            // If the throwable is missing or its message is empty, for example "", the generic
            // failure toast is shown; otherwise the message itself is displayed.
            val message = if (null != throwable) throwable.message else null
            if (!TextUtils.isEmpty(message)) {
                ToastUtils.showToast(BaseApplication.instance, message!!)
            } else {
                ToastUtils.showToast(BaseApplication.instance, "分享失败")
            }
        }

        override fun onCancel(share_media: SHARE_MEDIA?) {
            LogUtils.i("UMShareManager.onCancel $share_media")
            ToastUtils.showToast(BaseApplication.instance, "取消分享")
        }
    }

    /**
     * Three of these methods are called from button clicks, each followed by dismiss(), while
     * onShareSuccess is called from the share listener's onResult.
     */
    interface CallBack {
        fun onClickCollect()
        fun onShareSuccess()
        fun onClickRefresh()
        fun onClickContentSize()
    }
}
