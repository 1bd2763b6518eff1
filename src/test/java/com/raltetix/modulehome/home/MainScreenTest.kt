package com.raltetix.modulehome.home

import android.Manifest
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bs.daily.StartTestBase
import com.raltetix.core.commonutils.ACache
import com.raltetix.core.utils.GlobalConfig
import com.raltetix.moduleguide.activity.LoadingActivity
import com.raltetix.modulehome.R
import com.raltetix.modulehome.activity.MainActivity
import com.raltetix.modulehome.fragment.MineFragment
import com.raltetix.modulehome.fragment.NewsHomeFragment
import com.raltetix.modulehome.fragment.ServeFragment
import com.raltetix.modulehome.fragment.SingleColumnFragment
import com.raltetix.modulehome.fragment.WebViewFragment
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class MainScreenTest : StartTestBase() {
    private val app: Application get() = RuntimeEnvironment.getApplication()

    /** Splash → /home/MainActivity, as the app opens it. */
    private fun openMain(): ActivityController<MainActivity> {
        ACache().put("Protocol_isAgree", true)
        val loading = Robolectric.buildActivity(LoadingActivity::class.java).setup()
        waitFor("global config") { loading.get().viewModel.globalConfig.value != null && GlobalConfig.navBean != null }
        loading.get().clickSkip(View(app))
        val next: Intent = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(MainActivity::class.java, next).setup()
    }

    @Test
    fun mainBuildsTabsFromTabbarAndLocates() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val location = AMapLocation("gps")
        location.city = "杭州市"
        AMapLocationClient.setLocation(location)
        val main = openMain().get()
        waitFor("tabs") { main.viewModel.fragmentList.value != null }
        val tabs = main.viewModel.fragmentList.value!!
        assertEquals(listOf(NewsHomeFragment::class.java, SingleColumnFragment::class.java, ServeFragment::class.java,
            WebViewFragment::class.java, MineFragment::class.java), tabs.map { it.javaClass })
        assertEquals("杭州", main.globalViewModel.city.value)
        val pager = main.findViewById<ViewPager>(R.id.viewpager)
        assertEquals(5, pager.adapter!!.count)
        waitFor("columns") { (tabs[0] as NewsHomeFragment).viewModel.columeDatas.value != null }
    }
}
