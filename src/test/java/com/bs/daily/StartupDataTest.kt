/*
 * Robolectric tests of the data LoadingActivity loads at start, with consent already stored. The
 * global config must reach GlobalConfig, the shared theme colour and ACache, and the tenement
 * config and navigator list must be cached as JSON. With the server down and nothing cached, the
 * activity retries, toasts an init failure and finishes. With the server down after an earlier
 * successful run, the cached config is used instead.
 */
package com.bs.daily

import android.graphics.Color
import android.os.Looper
import com.google.gson.Gson
import com.raltetix.core.bean.ConfigBean
import com.raltetix.core.bean.TenementConfig
import com.raltetix.core.commonutils.ACache
import com.raltetix.core.utils.GlobalConfig
import com.raltetix.moduleguide.activity.LoadingActivity
import com.raltetix.request.bean.AppNavigatorsItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StartupDataTest : StartTestBase() {

    @Before
    fun agreed() {
        // Stored consent skips the protocol dialog, so loading starts right after setup.
        ACache().put("Protocol_isAgree", true)
    }

    @Test
    fun configsReachGlobalConfigThemeAndCache() {
        val c = Robolectric.buildActivity(LoadingActivity::class.java).setup()
        val cache = ACache()
        waitFor("global config") { c.get().viewModel.globalConfig.value != null }
        assertEquals("#D81E06", GlobalConfig.themeColorString())
        // The view model holds the parsed int colour, while GlobalConfig returns the string as the
        // server sent it.
        assertEquals(Color.parseColor("#D81E06"), c.get().globalViewModel.themeColor.value)
        // The global config is cached as a serialized object, and the other two as JSON strings,
        // which is why getAsObject is used here and Gson below.
        assertTrue(cache.getAsObject("KEY_CACHE_GLOBAL_CONFIG") is ConfigBean)
        waitFor("tenement config cached") { cache.getString("KEY_CACHE_TENEMENT_CONFIG") != null }
        // Parsed back with Gson, so the test checks the cached content and not just that an entry
        // exists.
        assertEquals(1, Gson().fromJson(cache.getString("KEY_CACHE_TENEMENT_CONFIG"), TenementConfig::class.java).tenementId)
        waitFor("navigators cached") { cache.getString("KEY_CACHE_NAVIGATORS") != null }
        assertEquals(2, Gson().fromJson(cache.getString("KEY_CACHE_NAVIGATORS"), Array<AppNavigatorsItem>::class.java).size)
    }

    @Test
    fun unreachableServerWithoutCacheEndsWithErrorToast() {
        // Shut down before the activity starts, so every request fails from the first one on.
        server.shutdown()
        val c = Robolectric.buildActivity(LoadingActivity::class.java).setup()
        // each failed request toasts the network error; after 5 tries of the global config it gives up
        waitFor("error toast") { ShadowToast.getTextOfLatestToast() == "初始化失败" }
        // After giving up, the activity finishes instead of staying on the start screen.
        assertTrue(c.get().isFinishing)
    }

    @Test
    fun unreachableServerFallsBackToCachedConfig() {
        val first = Robolectric.buildActivity(LoadingActivity::class.java).setup()
        // The first run only has to reach the point where the config is cached.
        waitFor("config cached") { ACache().getAsObject("KEY_CACHE_GLOBAL_CONFIG") != null }
        // Destroyed before the server goes down, so only the second activity's requests fail.
        first.pause().stop().destroy()
        server.shutdown()
        val c = Robolectric.buildActivity(LoadingActivity::class.java).setup()
        waitFor("cached config") { c.get().viewModel.globalConfig.value != null }
        // Matches the first run's answer, which here can only come from the cache.
        assertEquals("#D81E06", c.get().viewModel.globalConfig.value!!.themeColor)
    }
}
