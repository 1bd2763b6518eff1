/*
 * Keeps the SDK's login state in static fields. init copies the tenant id into Settings and the
 * token into TOKEN, stores the login screen class name, and registers a local broadcast receiver.
 * When that receiver gets the login action, it passes the token extra to setToken, which stores it
 * and, for a non-empty token, calls notifyObservers on the Observable given to setLoginListener.
 * isLogin treats any non-empty TOKEN as logged in and otherwise opens the stored login Activity,
 * so init must run before isLogin or gotoLoginActivity rely on these fields.
 */
package com.raltetix.qcmedia.sdk.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.raltetix.qcmedia.sdk.SDKOption;
import com.raltetix.qcmedia.sdk.utils.Settings;
import com.raltetix.qcmedia.sdk.utils.log.LogUtil;

import java.util.Observable;

/**
 * 登录工具
 * <p>
 * 1、在init方法中设置并监听对应token
 * 2、提供父项目设置token的方法
 * 3、setLoginListener()用于更新token设置框架的监听
 * 4、setToken()设置token的同时会使用观察者模式
 * 5、父项目可以识别LoginActivityName对应的Activity,从而获取对应Activity并启动
 */
public class LoginHelper {
    /**
     * 父项目的登录token,需要传给sdk使用
     */
    public static String TOKEN = "";
    private static String TAG = "LoginHelper";
    /**
     * 观察者模式,以便监听登录变化
     */
    private static Observable observable;
    /**
     * 登录Activity的完整className,通过init()设置
     */
    private static String loginActivityName = "";

    /**
     * loginInfo and option are read without null checks, so both must be non-null; the token from
     * loginInfo stays in TOKEN until a broadcast or setToken replaces it.
     */
    public static void init(Context context, LoginInfo loginInfo, SDKOption option) {
        Settings.Tenement_ID = loginInfo.getTenement_ID();
        TOKEN = loginInfo.getToken();
        loginActivityName = option.LoginActivityName;
        receiveBroadcast(context);
    }

    /**
     * 跳转登录Activity
     */
    public static void gotoLoginActivity(Context context) {
        Intent intent = new Intent();
        // setClassName with a Context resolves the name inside this app's package, so
        // loginActivityName must be the full class name of one of its Activities, as set by init.
        intent.setClassName(context, loginActivityName);
        context.startActivity(intent);
    }

    /**
     * @return 是否已登录
     */
    public static boolean isLogin(Context context) {
        // Any non-empty token counts as logged in; its content is not checked here.
        if (!TextUtils.isEmpty(TOKEN)) {
            return true;
        }
        // A false result also opens the login screen, so callers need not start it themselves.
        LoginHelper.gotoLoginActivity(context);
        return false;
    }

    /**
     * 监听登录广播，保存最新token到内存中
     */
    private static void receiveBroadcast(Context context) {
        MessageBroadcastReceiver msgReceiver = new MessageBroadcastReceiver();
        // This action string must match the one checked again in onReceive; only broadcasts sent
        // through LocalBroadcastManager in this process reach the receiver.
        IntentFilter filter = new IntentFilter("com.raltetix.login.Broadcast");
        LocalBroadcastManager.getInstance(context).registerReceiver(msgReceiver, filter);
    }

    /**
     * 设置登陆状态,父项目登录成功后,需要调用
     *
     * @param token 父项目登录token
     */
    public static void setToken(String token) {
        // Logs only whether the token is empty, never the token itself.
        LogUtil.i(TAG, "setToken.isEmpty=" + TextUtils.isEmpty(token));
        TOKEN = token;
        // Clearing with null or an empty token updates TOKEN but sends no notice, so the listener
        // hears only of logins, not logouts.
        if (!TextUtils.isEmpty(token)) {
            // No notice is sent until setLoginListener has supplied an Observable.
            if (observable != null) {
                observable.notifyObservers();
            }
        }
    }

    /*设置当前登录状态的监听*/
    public static void setLoginListener(Observable observable) {
        // Replaces any earlier Observable; only the latest one is notified.
        LoginHelper.observable = observable;
    }

    public static class MessageBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtil.i(TAG, "MessageBroadcastReceiver=" + intent);
            try {
                // A null action makes this line throw, and the catch below keeps that from
                // escaping onReceive.
                if (intent.getAction().equals("com.raltetix.login.Broadcast")) {
                    String token = intent.getStringExtra("token");
                    // A missing extra and an empty one both end as a null TOKEN; for example,
                    // token "" leads to setToken(null).
                    if (TextUtils.isEmpty(token)) {
                        setToken(null);
                    } else {
                        setToken(token);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
