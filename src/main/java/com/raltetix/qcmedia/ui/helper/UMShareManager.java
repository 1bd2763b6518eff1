/*
 * Wraps the Umeng share SDK. Each share method builds a UMWeb or UMImage from its input, then runs
 * a ShareAction on the given Activity for one platform and reports through the supplied listener.
 * The image variants attach the app label from getAppName as the text. isInstall lets callers
 * check whether the target platform's app is present before sharing.
 */
package com.raltetix.qcmedia.ui.helper;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.raltetix.qcmedia.ui.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;

/**
 * 分享帮助类
 */

public class UMShareManager {

    /**
     * 分享网页
     */
    public static void shareWeb(Activity context, String url, String title, String des, String thumb, SHARE_MEDIA media, UMShareListener listener) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setDescription(des);//描述

        // A null or empty thumb falls back to the bundled launcher icon, so the shared card always
        // has a thumbnail.
        if (TextUtils.isEmpty(thumb)) {
            web.setThumb( new UMImage(context, R.mipmap.ic_share_launcher));
        } else {
            web.setThumb(new UMImage(context, thumb));
        }
        new ShareAction(context)
                .setPlatform(media)
                .setCallback(listener)
                .withMedia(web)
                .share();
    }


    /**
     * Image overloads differ only in the image source: a URL or path string here, a Bitmap or a
     * File below.
     */
    public static void shareImage(Activity context, String imgUrl, SHARE_MEDIA media, UMShareListener mShareCallback) {

        UMImage image = new UMImage(context, imgUrl);

        new ShareAction(context).setPlatform(media)
                .withText(getAppName(context))
                .setCallback(mShareCallback)
                .withMedia(image)
                .share();
    }

    public static void shareImage(Activity context, Bitmap image, SHARE_MEDIA media, UMShareListener mShareCallback) {

        UMImage bitmap = new UMImage(context, image);
        new ShareAction(context).setPlatform(media)
                .withText(getAppName(context))
                .setCallback(mShareCallback)
                .withMedia(bitmap)
                .share();
    }

    public static void shareImage(Activity context, File imgFile, SHARE_MEDIA media, UMShareListener mShareCallback) {
        UMImage image = new UMImage(context, imgFile);
        new ShareAction(context).setPlatform(media)
                .withText(getAppName(context))
                .setCallback(mShareCallback)
                .withMedia(image)
                .share();
    }


    public static boolean isInstall(Activity context, SHARE_MEDIA media) {
        return UMShareAPI.get(context).isInstall(context, media);
    }


    /**
     * 获取应用名称
     */
    public static String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            // Looks up this app's own package info and turns its ApplicationInfo into the visible
            // label.
            return packageManager.getApplicationLabel(packageManager.getPackageInfo(context.getPackageName(), 0).applicationInfo)
                    .toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Reached only when the package lookup fails; image shares then pass null as their text.
        return null;
    }



}
