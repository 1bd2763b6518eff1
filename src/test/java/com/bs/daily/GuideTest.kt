/*
 * Robolectric tests of the guide pages that LoadingActivity shows once consent is stored. They
 * cover the pager and its countdown, the skip button, tapping a page, a failed page request and
 * pages served from the cache. Before each test the protocol is marked agreed and
 * /home/MainActivity is made routable, with MainStandIn registered when the build has no route for
 * it. started() then checks that the next started activity is that class. guide() waits until the
 * view model holds both config and pages, and tick moves the main looper's clock one second per
 * step so the countdown advances as it would on a device.
 */
package com.bs.daily

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.raltetix.core.commonutils.ACache
import com.raltetix.moduleguide.R
import com.raltetix.moduleguide.activity.LoadingActivity
import com.raltetix.request.bean.AppNavigatorsItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GuideTest : StartTestBase() {

    /** Stands in for the main screen while its activity is not in the build. */
    class MainStandIn : Activity()

    private lateinit var mainClass: Class<*>

    @Before
    fun agreedAndHomeRoute() {
        /**
         * Consent stored up front, so the start goes to the guide instead of the protocol dialog.
         */
        ACache().put("Protocol_isAgree", true)
        val postcard = ARouter.getInstance().build("/home/MainActivity")
        mainClass = try {
            // Throws NoRouteFoundException when no loaded route group has the path, which sends
            // the setup to the registration below.
            LogisticsCenter.completion(postcard)
            postcard.destination
        } catch (e: NoRouteFoundException) {
            // Registers a route group at run time that maps the path to MainStandIn as an activity
            // route. Later builds of the path then resolve to it, and started() compares against
            // the same class.
            ARouter.getInstance().addRouteGroup { atlas ->
                atlas["/home/MainActivity"] = RouteMeta.build(RouteType.ACTIVITY, MainStandIn::class.java,
                    "/home/mainactivity", "home", null, -1, Int.MIN_VALUE)
            }
            MainStandIn::class.java
        }
    }

    private fun started(): Intent {
        // Runs queued main-looper tasks first, so a start posted by a timer or callback has
        // happened before the recorded intent is read.
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertNotNull("no activity started", intent)
        // Compared by class name, because the recorded intent carries only a component and not a
        // class object.
        assertEquals(mainClass.name, intent.component!!.className)
        return intent
    }

    /**
     * Advances the clock in one-second steps and runs whatever falls due after each step, so
     * tick(2) lets two countdown steps run in order.
     */
    private fun tick(seconds: Int) = repeat(seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun guide() = Robolectric.buildActivity(LoadingActivity::class.java).setup().also { c ->
        waitFor("config and pages") { c.get().viewModel.globalConfig.value != null && c.get().viewModel.appNavigators.value != null }
    }

    @Test
    fun pagesCountDownFollowTimerThenGoHome() {
        val c = guide()
        val a = c.get()
        val pager = a.findViewById<ViewPager>(R.id.view_pager)
        // The test server answers with two pages.
        assertEquals(2, pager.adapter!!.count)
        // pages of 2 and 3 seconds
        assertEquals(5, a.viewModel.totalCountDownTime.value)
        assertEquals(0, pager.currentItem)
        // After 2 seconds the first page's time is used up, so the pager moves to item 1 and 5 - 2
        // = 3 seconds remain.
        tick(2)
        assertEquals(1, a.viewModel.currentPosition.value)
        assertEquals(1, pager.currentItem)
        assertEquals(3, a.viewModel.totalCountDownTime.value)
        // The last 3 seconds bring the total to 0, which starts the main screen and finishes the
        // guide.
        tick(3)
        assertEquals(0, a.viewModel.totalCountDownTime.value)
        started()
        assertTrue(a.isFinishing)
    }

    @Test
    fun skipGoesHomeAtOnce() {
        val a = guide().get()
        // Skip goes home immediately, without waiting for the countdown.
        a.findViewById<android.view.View>(R.id.tv_skip).performClick()
        started()
        assertTrue(a.isFinishing)
    }

    @Test
    fun tappingAPageGoesHomeWithThatItem() {
        val a = guide().get()
        val pager = a.findViewById<ViewPager>(R.id.view_pager)
        // Clicking the first page's view starts home with that page's item as the NavigatorsItem
        // serializable extra, and the test compares it by equals with the first loaded item.
        pager.getChildAt(0).performClick()
        val item = started().getSerializableExtra("NavigatorsItem") as AppNavigatorsItem
        assertEquals(a.viewModel.appNavigators.value!![0], item)
    }

    @Test
    fun failedPagesWithoutCacheStillGoHome() {
        // Puts a string where the server state keeps the navigator list, so that request fails.
        // With no cached pages the view model ends up with an empty list, and the guide goes home
        // without any pages.
        server.state().data.addProperty("navigators", "bad data: the route answers 500")
        val a = Robolectric.buildActivity(LoadingActivity::class.java).setup().get()
        waitFor("config and empty pages") { a.viewModel.globalConfig.value != null && a.viewModel.appNavigators.value != null }
        assertEquals(0, a.viewModel.appNavigators.value!!.size)
        started()
        assertTrue(a.isFinishing)
    }

    @Test
    fun cachedPagesShowAndTheAnswerOnlyRefreshesTheCache() {
        // One cached page with a 4 second time (the field is spelled visibileSeconds, as the JSON
        // uses it) and an image served by the test server.
        val cached = """[{"imageUrl":"${server.url()}cmsapi/images/old.png","articleId":0,"type":0,"visibileSeconds":4,"link":"","subjectArticleDetail":{"isContainClassify":false}}]"""
        ACache().put("KEY_CACHE_NAVIGATORS", cached)
        val a = guide().get()
        // The loop ends once the server's answer has overwritten the cache entry with different
        // content.
        waitFor("cache refreshed") { ACache().getString("KEY_CACHE_NAVIGATORS") != cached }
        // The screen keeps the one cached page and its 4 seconds, while the cache now holds the
        // server's two pages for the next start.
        assertEquals(1, a.findViewById<ViewPager>(R.id.view_pager).adapter!!.count)
        assertEquals(4, a.viewModel.totalCountDownTime.value)
        assertEquals(2, com.google.gson.Gson().fromJson(ACache().getString("KEY_CACHE_NAVIGATORS"), Array<AppNavigatorsItem>::class.java).size)
    }
}
