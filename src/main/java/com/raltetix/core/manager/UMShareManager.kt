package com.raltetix.core.manager

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import com.raltetix.core.R
import com.raltetix.core.commonutils.AppUtils
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import java.io.File

/**
 * Wraps Umeng ShareAction calls that send a web link or an image to one chosen platform, with an
 * optional callback. shareWeb adds a timestamp parameter to the link and fills in a default
 * description and thumbnail. The three shareImage overloads differ only in the image source, and
 * each attaches the app name as text. isInstall asks the SDK whether the target platform's app is
 * present.
 */
object UMShareManager {

    fun shareWeb(
        activity: Activity,
        url: String,
        title: String?,
        content: String?,
        thumb: String?,
        media: SHARE_MEDIA,
        umShareListener: UMShareListener?
    ) {
        val u=Uri.parse(url)
        // Appends a millisecond timestamp with the right separator, e.g. "a/b" becomes "a/b?t=123"
        // and "a/b?x=1" becomes "a/b&t=123"'s counterpart "a/b?x=1&t=123", so each share gets a
        // distinct URL.
        val s=if(u.queryParameterNames.size==0) url + "?t=" + System.currentTimeMillis() else url + "&t=" + System.currentTimeMillis()
        val web = UMWeb(s)
        //标题
        web.title = title
        //描述
        if (null == content) {
            // A null description becomes a single space rather than staying unset.
            web.description = " "
        } else {
            web.description = content
        }
        //缩略图
        val mShareImage: UMImage
        // A null thumbnail falls back to the bundled share launcher icon.
        if (null != thumb) {
            mShareImage = UMImage(activity, thumb)
        } else {
            mShareImage = UMImage(activity, R.mipmap.ic_share_launcher)
        }
        web.setThumb(mShareImage)
        // The callback may be null, so the caller may get no result notification.
        ShareAction(activity)
            .setPlatform(media)
            .setCallback(umShareListener)
            .withMedia(web)
            .share()
    }

    /**
     * Sends the image with the app name as text. The Bitmap and File overloads below build the
     * same action.
     */
    fun shareImage(activity: Activity, imageUrl: String, media: SHARE_MEDIA, umShareListener: UMShareListener?) {
        val image = UMImage(activity, imageUrl)
        ShareAction(activity)
            .setPlatform(media)
            .withText(AppUtils.getAppName(activity))
            .setCallback(umShareListener)
            .withMedia(image)
            .share()
    }
    fun shareImage(activity: Activity, bitmap: Bitmap, media: SHARE_MEDIA, umShareListener: UMShareListener?) {
        val image = UMImage(activity, bitmap)
        ShareAction(activity)
            .setPlatform(media)
            .withText(AppUtils.getAppName(activity))
            .setCallback(umShareListener)
            .withMedia(image)
            .share()
    }
    fun shareImage(activity: Activity, file: File, media: SHARE_MEDIA, umShareListener: UMShareListener?) {
        val image = UMImage(activity, file)
        ShareAction(activity)
            .setPlatform(media)
            .withText(AppUtils.getAppName(activity))
            .setCallback(umShareListener)
            .withMedia(image)
            .share()
    }

    fun isInstall(activity: Activity, media: SHARE_MEDIA): Boolean {
        return UMShareAPI.get(activity).isInstall(activity, media)
    }
}
