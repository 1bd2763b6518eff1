// Stand-in for the UMeng share SDK (not the real SDK).
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Platform sign-in and install checks of this device. Which platform clients are installed and which
 * account each platform signs in with are set on it (setInstalled, setIdentity); a sign-in on a
 * platform without an account reports an error.
 */
public class UMShareAPI {
    private static UMShareAPI instance;
    private static final Set<SHARE_MEDIA> installed = EnumSet.noneOf(SHARE_MEDIA.class);
    private static final Map<SHARE_MEDIA, Map<String, String>> identities = new EnumMap<>(SHARE_MEDIA.class);
    final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI();
        return instance;
    }

    /** The platform clients this device has; replaces the previous set. */
    public static synchronized void setInstalled(SHARE_MEDIA... platforms) {
        installed.clear();
        Collections.addAll(installed, platforms);
    }

    /** The data a sign-in on the platform hands back (openid or uid, access_token ...); null signs out. */
    public static synchronized void setIdentity(SHARE_MEDIA platform, Map<String, String> data) {
        if (data == null) identities.remove(platform);
        else identities.put(platform, new HashMap<>(data));
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        synchronized (UMShareAPI.class) {
            return installed.contains(platform);
        }
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        Map<String, String> data;
        synchronized (UMShareAPI.class) {
            data = identities.get(platform);
        }
        listener.onStart(platform);
        handler.post(() -> {
            if (data != null) {
                listener.onComplete(platform, UMAuthListener.ACTION_AUTHORIZE, new HashMap<>(data));
            } else {
                listener.onError(platform, UMAuthListener.ACTION_AUTHORIZE,
                        new IllegalStateException("没有登录" + platform + "账号"));
            }
        });
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        handler.post(() -> listener.onComplete(platform, UMAuthListener.ACTION_DELETE, new HashMap<>()));
    }

    /** Results come back without a platform activity, so there is nothing to hand on. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
