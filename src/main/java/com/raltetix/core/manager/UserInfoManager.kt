/*
 * Holds the login token and user profile in memory and mirrors them into ACache under two fixed
 * keys. init reloads both from the cache, so it must run before the getters see any stored login.
 * setUserInfo and clear send a local broadcast with a "token" extra, while setToken sends none.
 */
package com.raltetix.core.manager

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.raltetix.core.app.BaseApplication
import com.raltetix.core.bean.TokenBean
import com.raltetix.core.bean.UserInfoBean
import com.raltetix.core.commonutils.ACache
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 用户信息
 */
object UserInfoManager {

    private var mCache: ACache? = null
    private var mUserInfo: UserInfoBean? = null
    private var mToken: TokenBean? = null

    fun init(context: Context){
        mCache = ACache()
        // A missing entry gives null for each value, which means logged out.
        mToken = mCache!!.getAsObject("KEY_CACHE_USER_TOKEN") as TokenBean?
        mUserInfo = mCache!!.getAsObject("KEY_CACHE_USER_INFO") as UserInfoBean?
    }
    fun getToken(): TokenBean? {
        return mToken
    }

    fun getUserInfo(): UserInfoBean? {
        return mUserInfo
    }

    /**
     * Has a side effect: with no token it opens the login page before returning false.
     */
    fun isLogin(): Boolean {
        if (getToken() == null) {
            ARouter.getInstance().build("/user/LoginActivity").navigation()
            return false
        }
        return true
    }

    fun setUserInfo(bean: UserInfoBean?) {
        mUserInfo = bean
        mCache?.put("KEY_CACHE_USER_INFO", bean)
        // The broadcast carries the current token's access token, so setting the token first makes
        // the broadcast include it.
        sendBroadcasts(mToken?.accessToken)
    }

    /**
     * Before init, mCache is null, so the token is kept only in memory.
     */
    fun setToken(token: TokenBean?) {
        mToken = token
        mCache?.put("KEY_CACHE_USER_TOKEN", token)
    }

    fun clear() {
        mToken = null
        mUserInfo = null
        mCache?.remove("KEY_CACHE_USER_TOKEN")
        mCache?.remove("KEY_CACHE_USER_INFO")
        // A null token extra tells receivers that the user has logged out.
        sendBroadcasts(null)
    }

    private fun sendBroadcasts(token: String?) {
        val intent = Intent()
        intent.action = "com.raltetix.login.Broadcast"
        intent.putExtra("token", token)
        LocalBroadcastManager.getInstance(BaseApplication.instance)
            .sendBroadcast(intent)
    }
}
