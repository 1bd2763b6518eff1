/*
 * Robolectric tests of App's start. onCreate must make the application both App.instance and
 * BaseApplication.instance, and load the ARouter tables so that a path resolves to its activity
 * class. It must also register the QCMedia ApiService and put the temp and download paths under
 * the external cache directory. A second test checks that a token left in ACache is restored into
 * UserInfoManager at start. StartTestBase starts the StubServer before each test and resets login
 * and library statics after it.
 */
package com.bs.daily

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.raltetix.core.app.BaseApplication
import com.raltetix.core.utils.Constants
import com.raltetix.modulelogin.activity.LoginActivity
import com.raltetix.qcmedia.sdk.QCMedia
import com.raltetix.qcmedia.sdk.service.ApiService
import com.raltetix.core.bean.TokenBean
import com.raltetix.core.commonutils.ACache
import com.raltetix.core.manager.UserInfoManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest : StartTestBase() {

    @Test
    fun onCreateSetsUpRoutesSdkAndPaths() {
        val app = RuntimeEnvironment.getApplication() as App
        assertSame(app, App.instance)
        assertSame(app, BaseApplication.instance)
        // ARouter.init loaded the route tables: a path resolves to its activity
        val postcard = ARouter.getInstance().build("/user/LoginActivity")
        // completion looks the path up in the loaded tables and fills in the postcard's
        // destination, so no activity is started.
        LogisticsCenter.completion(postcard)
        assertEquals(LoginActivity::class.java, postcard.destination)
        assertNotNull(QCMedia.getService(ApiService::class.java))
        assertEquals("${app.externalCacheDir!!.absolutePath}/tmp", Constants.TEMP_PATH)
        assertEquals("${app.externalCacheDir!!.absolutePath}/download", Constants.DOWNLOAD_PATH)
    }

    @Test
    fun savedLoginIsRestoredAtStart() {
        val token = TokenBean("t-1", "7200", "r-1", "Bearer")
        // The token goes into the cache before onCreate runs again on the already created app, so
        // the restore at start is the only way UserInfoManager can come to hold it.
        ACache().put("KEY_CACHE_USER_TOKEN", token)
        (RuntimeEnvironment.getApplication() as App).onCreate()
        assertEquals(token, UserInfoManager.getToken())
    }
}
