/*
 * Sets up the app when the process starts. It stores itself as the global instance, then
 * initializes routing, user info, the media SDK with any stored access token, the HTTP factory and
 * the cache directory paths.
 */
package com.bs.daily

import com.raltetix.core.app.BaseApplication
import com.raltetix.core.manager.UserInfoManager
import com.raltetix.core.utils.Constants
import com.raltetix.modulelogin.activity.LoginActivity
import com.raltetix.qcmedia.sdk.QCMedia
import com.raltetix.qcmedia.sdk.SDKOption
import com.raltetix.qcmedia.sdk.helper.LoginInfo
import com.raltetix.request.RetrofitFactory
import com.alibaba.android.arouter.launcher.ARouter
import java.io.File
import kotlin.properties.Delegates

class App : BaseApplication() {

    companion object {
        /**
         * Reading this before onCreate has called init throws.
         */
        var instance: App by Delegates.notNull()
    }

    override fun onCreate() {
        super.onCreate()
        init()
        ARouter.init(this)
        UserInfoManager.init(this)
        // UserInfoManager is initialized first so getToken can be read here, and with no stored
        // token the access token passed is null.
        QCMedia.init(this, LoginInfo(Constants.Tenement_ID, UserInfoManager.getToken()?.accessToken), getSDKOption())
        RetrofitFactory.instance.init(this)
        createDir()
    }

    private fun getSDKOption(): SDKOption {
        val option = SDKOption()
        option.LoginActivityName = LoginActivity::class.java.name
        return option
    }

    private fun init() {
        instance = this
    }

    private fun createDir() {
        // If external cache is unavailable this is null, and every path below begins with the text
        // "null".
        val badePath = externalCacheDir?.absolutePath
        Constants.TEMP_PATH = "$badePath/tmp"
        Constants.CACHE_PATH = "$badePath/cache"
        Constants.RESERVE_PATH = "$badePath/pic"
        Constants.APK_SAVE = "$badePath/upd"
        Constants.DOWNLOAD_PATH = "$badePath/download"
    }
}
