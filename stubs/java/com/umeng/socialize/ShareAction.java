// Stand-in for the UMeng share SDK (not the real SDK).
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Shares to a platform whose client is installed (see UMShareAPI.setInstalled): the listener hears
 * onStart, then onResult; without the client it hears onError. The last share made is kept.
 */
public class ShareAction {
    private static ShareAction lastShared;
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private String text;
    private Object media;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public static synchronized ShareAction getLastShared() {
        return lastShared;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        media = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        media = image;
        return this;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public String getText() {
        return text;
    }

    public Object getMedia() {
        return media;
    }

    /**
     * Nothing is handed to a platform app here. Success depends only on UMShareAPI.setInstalled. A
     * successful share is also kept for getLastShared, which the real SDK does not have.
     */
    public void share() {
        UMShareAPI api = UMShareAPI.get(activity);
        boolean installed = platform != null && api.isInstall(activity, platform);
        if (installed) {
            synchronized (ShareAction.class) {
                lastShared = this;
            }
        }
        if (callback == null) return;
        callback.onStart(platform);
        api.handler.post(() -> {
            if (installed) callback.onResult(platform);
            else callback.onError(platform, new IllegalStateException("没有安装" + platform + "客户端"));
        });
    }
}
