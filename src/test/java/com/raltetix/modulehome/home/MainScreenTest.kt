/*
 * Drives the home module end to end under Robolectric. Each test opens screens as the app does,
 * either from the splash through MainActivity or from routes built by ActivityIntentHelper,
 * against the server from StartTestBase; some tests edit its served data first. Started activities
 * are read from the shadow application and are either asserted or followed with openRoute.
 * Asynchronous loading is awaited with waitFor on view-model values or view state. RecyclerViews
 * are measured and laid out by hand so their rows exist to be clicked.
 */
package com.raltetix.modulehome.home

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bs.daily.StartTestBase
import com.raltetix.core.bean.FuncSetting
import com.raltetix.core.bean.TokenBean
import com.raltetix.core.bean.UserInfoBean
import com.raltetix.core.commonutils.ACache
import com.raltetix.core.manager.ActivityIntentHelper
import com.raltetix.core.manager.UserInfoManager
import com.raltetix.core.utils.CityUtils
import com.raltetix.core.utils.GlobalConfig
import com.raltetix.core.widget.webview.JsInterface
import com.raltetix.core.zxing.android.CaptureActivity
import com.raltetix.moduleguide.activity.LoadingActivity
import com.raltetix.modulehome.R
import com.raltetix.modulehome.activity.CommonFragmentActivity
import com.raltetix.modulehome.activity.MainActivity
import com.raltetix.modulehome.activity.SwitchWeatherCityActivity
import com.raltetix.modulehome.activity.WebViewActivity
import com.raltetix.modulehome.fragment.ChengshiHomeFragment
import com.raltetix.modulehome.fragment.ChengshiHomeListFragment
import com.raltetix.modulehome.fragment.ColumnEditFragment
import com.raltetix.modulehome.fragment.DoubleColumnFragment
import com.raltetix.modulehome.fragment.MineFragment
import com.raltetix.modulehome.fragment.NewsHomeFragment
import com.raltetix.modulehome.fragment.NewsListFragment
import com.raltetix.modulehome.fragment.NotFoundFragment
import com.raltetix.modulehome.fragment.SecondColumnFragment
import com.raltetix.modulehome.fragment.ServeFragment
import com.raltetix.modulehome.fragment.SingleColumnFragment
import com.raltetix.modulehome.fragment.WebViewFragment
import com.raltetix.modulehome.fragment.WebViewNeedLoginFragment
import com.raltetix.modulehome.update.UpdateActivity
import com.raltetix.modulehome.adapter.NewsListAdapter
import com.raltetix.modulehome.viewholder.AdvertisingViewHolder
import com.raltetix.modulehome.viewholder.VideoViewHolder
import com.raltetix.modulehome.viewmodel.WebViewViewModel
import com.raltetix.modulehome.widget.BottomNavigationWidget
import com.raltetix.modulelogin.activity.LoginActivity
import com.raltetix.modulelogin.activity.MyPointActivity
import com.raltetix.request.bean.ApkInfoBean
import com.raltetix.request.bean.AppNavigatorsItem
import com.raltetix.request.bean.SubjectArticleDetail
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.google.gson.Gson
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainScreenTest : StartTestBase() {
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun grantLocation() {
        // Both location permissions are granted and a location with city 上海市 is registered; the
        // home screen then shows 上海 and picks its columns for that city.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val location = AMapLocation("gps")
        location.city = "上海市"
        AMapLocationClient.setLocation(location)
    }

    /**
     * Set on every openMain call, so a test can recreate the main screen after openMain returns.
     */
    private lateinit var mainController: org.robolectric.android.controller.ActivityController<MainActivity>

    /** Splash → /home/MainActivity, as the app opens it. */
    private fun openMain(navigator: AppNavigatorsItem? = null, waitTabs: Boolean = true): MainActivity {
        // Stored before the splash is built, so the splash starts with the protocol already
        // accepted.
        ACache().put("Protocol_isAgree", true)
        val loading = Robolectric.buildActivity(LoadingActivity::class.java).setup()
        // Skip is tapped only after both the view model's global config and GlobalConfig.navBean
        // are set; the next started activity must then be MainActivity.
        waitFor("global config") { loading.get().viewModel.globalConfig.value != null && GlobalConfig.navBean != null }
        loading.get().clickSkip(View(app))
        // The splash's own intent is reused to start MainActivity, so its extras carry over; a
        // navigator is added under "NavigatorsItem" on top of them.
        val next: Intent = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        navigator?.let { next.putExtra("NavigatorsItem", it) }
        mainController = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        val main = mainController.get()
        // With waitTabs = false the call returns before the tab list exists, so a test can answer
        // the location prompt first.
        if (waitTabs) waitFor("tabs") { main.viewModel.fragmentList.value != null }
        return main
    }

    /** The news home's resumed list, once its rows have loaded. */
    private fun homeNewsList(): NewsListFragment {
        val home = tab<NewsHomeFragment>(openMain(), 0)
        // Only a resumed NewsListFragment is taken, because the news pager can also hold lists for
        // neighbouring columns that are created but not resumed.
        waitFor("news list") { home.childFragmentManager.fragments.any { it is NewsListFragment && it.isResumed } }
        val list = home.childFragmentManager.fragments.first { it is NewsListFragment && it.isResumed } as NewsListFragment
        waitFor("rows") { list.viewModel.newsHomeLiveData.value != null }
        return list
    }

    /**
     * Unchecked: T is erased, so a wrong tab type only fails with ClassCastException where the
     * caller stores the result.
     */
    private fun <T> tab(main: MainActivity, pos: Int): T {
        @Suppress("UNCHECKED_CAST")
        return main.viewModel.fragmentList.value!![pos] as T
    }

    private fun openRoute(intent: Intent): Activity {
        // The class comes from the intent's component, so any route that ActivityIntentHelper
        // produced can be followed; asSubclass throws if the named class is not an Activity.
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * Checks the five tabs in order, that the located 上海市 is shown as 上海, that bottom button 2
     * switches the pager, that the update screen is started, and that a first back press only
     * warns.
     */
    @Test
    fun mainBuildsTabsSwitchesThemAndChecksUpdate() {
        val main = openMain()
        val tabs = main.viewModel.fragmentList.value!!
        assertEquals(listOf(NewsHomeFragment::class.java, SingleColumnFragment::class.java, ServeFragment::class.java,
            WebViewFragment::class.java, MineFragment::class.java), tabs.map { it.javaClass })
        assertEquals("上海", main.globalViewModel.city.value)
        val pager = main.findViewById<ViewPager>(R.id.viewpager)
        assertEquals(5, pager.adapter!!.count)
        val bottom = main.findViewById<BottomNavigationWidget>(R.id.bottom_navigation)
        // Child 2 of the bottom bar is the third tab, the serve page; the wait needs both the
        // pager index and that fragment resumed.
        bottom.getChildAt(2).performClick()
        waitFor("serve tab") { pager.currentItem == 2 && tabs[2].isResumed }
        // the server's APK 9.9.9 is newer than the installed 1.0
        waitFor("update screen") { shadowOf(app).peekNextStartedActivity()?.component?.className == UpdateActivity::class.java.name }
        // A single back press must show the exit hint and leave the activity running.
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
    }

    @Test
    fun deniedLocationFallsBackToTheDefaultCity() {
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val main = openMain(waitTabs = false)
        // Both permissions must be requested together and in this order.
        assertEquals(listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), shadowOf(main).lastRequestedPermission.requestedPermissions.toList())
        val denied = intArrayOf(android.content.pm.PackageManager.PERMISSION_DENIED, android.content.pm.PackageManager.PERMISSION_DENIED)
        // The results array lines up one to one with the permissions array, and both entries are
        // denied.
        main.onRequestPermissionsResult(0, arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), denied)
        waitFor("tabs") { main.viewModel.fragmentList.value != null }
        // The expected city is whatever CityUtils.getCity(null) returns.
        assertEquals(CityUtils.getCity(null), main.globalViewModel.city.value)
        assertEquals(5, main.viewModel.fragmentList.value!!.size)
    }

    /**
     * A navigator extra on MainActivity's intent must lead to an article screen.
     */
    @Test
    fun navigatorItemOpensItsArticle() {
        val item = AppNavigatorsItem("", 101, 1, 3, "", SubjectArticleDetail(false))
        openMain(item)
        // generateSequence stops at the first null, so this drains every queued start; the article
        // screen may be anywhere among them.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component!!.className }.toList()
        assertTrue(started.toString(), "com.raltetix.modulehome.activity.NewsDetailActivity" in started)
    }

    /**
     * The served nav is switched to styleType 2 before opening. The scan button on the home header
     * must start CaptureActivity for a result, and the decoded text is fed back as that result.
     */
    @Test
    fun scanOpensTheScannedPage() {
        server.state().data.getAsJsonObject("globalConfig").getAsJsonObject("nav").addProperty("styleType", 2)
        // Camera is granted so the scan tap is not held up by a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val main = openMain()
        val home = tab<NewsHomeFragment>(main, 0)
        home.requireView().findViewById<View>(R.id.iv_scan).performClick()
        val scan = shadowOf(main).nextStartedActivityForResult
        assertEquals(CaptureActivity::class.java.name, scan.intent.component!!.className)
        val url = server.url() + "cmsapi/h5/activity"
        // A 300×300 QR matrix of the URL; cells that are true are dark modules.
        val qr = com.google.zxing.qrcode.QRCodeWriter().encode(url, com.google.zxing.BarcodeFormat.QR_CODE, 300, 300)
        // A YUV 4:2:0 frame is width × height × 3 / 2 bytes: 90000 luminance bytes, followed by
        // 45000 chroma bytes left at 0. Luminance byte i is pixel (i % 300, i / 300), so i = 301
        // is pixel (1, 1). It is set to 255 (white) where the matrix has no module and to 0
        // otherwise.
        val frame = ByteArray(300 * 300 * 3 / 2) { i -> if (i < 300 * 300 && !qr.get(i % 300, i / 300)) 255.toByte() else 0 }
        val decoded = CaptureActivity.decode(frame, 300, 300)
        assertEquals(url, decoded)
        // The decoded text returns under DECODED_CONTENT_KEY, and MainActivity must then open a
        // page whose INTENT_PAGE_URL is that text.
        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra(CaptureActivity.DECODED_CONTENT_KEY, decoded))
        assertEquals(url, shadowOf(app).nextStartedActivity.getStringExtra("INTENT_PAGE_URL"))
    }

    /**
     * The weather city label opens the picker with request code 1001. A returned city must be
     * cached under KEY_CACHE_SELECT_CITY and also published on the global view model.
     */
    @Test
    fun cityPickerResultIsStoredAndApplied() {
        val main = openMain()
        main.findViewById<TextView>(R.id.tv_weather_city).performClick()
        val picker = shadowOf(main).nextStartedActivityForResult
        assertEquals(SwitchWeatherCityActivity::class.java.name, picker.intent.component!!.className)
        assertEquals(1001, picker.requestCode)
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra(SwitchWeatherCityActivity.RESULT_CITY, "北京"))
        assertEquals("北京", ACache().getString("KEY_CACHE_SELECT_CITY"))
        assertEquals("北京", main.globalViewModel.city.value)
    }

    /**
     * The news home loads columns for the located city, caches them, builds one page per column
     * and shows the weather. Search, the floating window and the column editor are then driven
     * from its header.
     */
    @Test
    fun newsHomeShowsColumnsForTheCityWithWeather() {
        val main = openMain()
        val home = tab<NewsHomeFragment>(main, 0)
        waitFor("columns") { home.viewModel.columeDatas.value != null }
        // 310000 (上海) gets the common columns, not the 310113-only one
        assertEquals(listOf("推荐", "视频", "专题页"), home.viewModel.columeDatas.value!!.map { it.name })
        assertNotNull(ACache().getString("KEY_CACHE_HOME_COLUMN"))
        val pager = home.requireView().findViewById<ViewPager>(R.id.vp_news_home)
        waitFor("pages") { pager.adapter?.count == 3 }
        // The temperature range comes from the served weather for 上海.
        waitFor("weather") { home.requireView().findViewById<TextView>(R.id.text_temp).text.toString() == "4℃~12℃" }
        assertEquals("上海", home.requireView().findViewById<TextView>(R.id.tv_weather_city).text.toString())
        // Earlier starts are cleared so that the next started activity is the one from the search
        // tap.
        shadowOf(app).clearNextStartedActivities()
        home.requireView().findViewById<View>(R.id.iv_search).performClick()
        assertEquals("com.raltetix.modulehome.activity.SearchActivity", shadowOf(app).nextStartedActivity.component!!.className)
        // The floating window starts visible, and its close button hides it with GONE.
        assertEquals(View.VISIBLE, home.requireView().findViewById<View>(R.id.floating_window).visibility)
        home.requireView().findViewById<View>(R.id.suspension_close).performClick()
        assertEquals(View.GONE, home.requireView().findViewById<View>(R.id.floating_window).visibility)
        (openColumnEditor(home).getChildAt(1) as ViewGroup).getChildAt(2).performClick()
        // The tap above hits row 2 of the editor's in-use grid (editor child 1) outside editing
        // mode. The editor therefore reports position 2, and the home pager must move to its third
        // page.
        waitFor("column 3 selected") { pager.currentItem == 2 }
        assertEquals(2, home.viewModel.currentPage.value)
    }

    /** "More columns" arrow → the column editor's view (header, columns in use, title, removed columns), laid out. */
    private fun openColumnEditor(home: NewsHomeFragment): ViewGroup {
        home.requireView().findViewById<View>(R.id.iv_more_column).performClick()
        // Showing the dialog is queued on the main looper; idling the looper commits the fragment
        // and creates its view before it is looked up by tag.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val editor = (home.parentFragmentManager.findFragmentByTag("ColumnEditFragment") as ColumnEditFragment).requireView() as ViewGroup
        // RecyclerViews add row views only during layout. The editor is measured 1080 wide, with
        // height up to 1920, and laid out at its measured height, so getChildAt on a grid returns
        // its rows.
        editor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        editor.layout(0, 0, 1080, editor.measuredHeight)
        return editor
    }

    /**
     * Returns the names on the home column strip. The strip is the first child of column_layout,
     * and each tab's first child is its TextView; the strip is laid out at 1080×120 so the tabs
     * exist.
     */
    private fun stripNames(home: NewsHomeFragment): List<String> {
        val strip = home.requireView().findViewById<ViewGroup>(R.id.column_layout).getChildAt(0) as ViewGroup
        strip.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY))
        strip.layout(0, 0, 1080, 120)
        return (0 until strip.childCount).map { ((strip.getChildAt(it) as ViewGroup).getChildAt(0) as TextView).text.toString() }
    }

    /**
     * The editor is open when MainActivity is recreated. The restored editor has no listener and
     * dismisses itself in onCreate, so after idling no fragment with its tag is left.
     */
    @Test
    fun columnEditorOpenWhenTheScreenIsRecreatedClosesWithoutACrash() {
        val home = tab<NewsHomeFragment>(openMain(), 0)
        waitFor("columns") { home.viewModel.columnData.value != null }
        openColumnEditor(home)
        mainController.recreate()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(mainController.get().supportFragmentManager.findFragmentByTag("ColumnEditFragment"))
    }

    /**
     * Removes 视频 in editing mode and checks that the strip and the pager shrink. It then adds 视频
     * back from the removed grid and checks that it returns at the end.
     */
    @Test
    fun columnEditorRemovesAColumnAndAddsItBack() {
        val main = openMain()
        val home = tab<NewsHomeFragment>(main, 0)
        val pager = home.requireView().findViewById<ViewPager>(R.id.vp_news_home)
        waitFor("strip") { stripNames(home) == listOf("推荐", "视频", "专题页") && pager.adapter?.count == 3 }
        var editor = openColumnEditor(home)
        val edit = (editor.getChildAt(0) as ViewGroup).getChildAt(1) as TextView
        // The first header tap only switches to editing and relabels the button 完成.
        edit.performClick()
        assertEquals("完成", edit.text.toString())
        (editor.getChildAt(1) as ViewGroup).getChildAt(1).performClick()    // 视频
        // The second tap sends the edited columns to the home screen.
        edit.performClick()
        waitFor("视频 removed") { stripNames(home) == listOf("推荐", "专题页") && pager.adapter!!.count == 2 }
        // A new editor is opened from the updated home, so its removed grid (editor child 3) holds
        // 视频 at row 0.
        editor = openColumnEditor(home)
        val removed = (editor.getChildAt(3) as ViewGroup).getChildAt(0) as TextView
        assertEquals("视频", removed.text.toString())
        // Tapping a removed column appends it to the in-use list and turns on editing, so a single
        // header tap then sends it.
        removed.performClick()
        ((editor.getChildAt(0) as ViewGroup).getChildAt(1) as TextView).performClick()    // 完成
        waitFor("视频 back") { stripNames(home) == listOf("推荐", "专题页", "视频") && pager.adapter!!.count == 3 }
    }

    /**
     * Pads the served article list with 20 copies of the first article, with ids 1001 to 1020, so
     * that a second page has rows to load.
     */
    @Test
    fun newsListLoadsRowsPagesAndOpensArticle() {
        val articles = server.state().data.getAsJsonArray("articles")
        val sample = articles[0].asJsonObject
        for (i in 1..20) {
            val copy = sample.deepCopy()
            copy.addProperty("id", 1000 + i)
            copy.addProperty("publishTime", "2026-11-%02d 08:00".format(i))
            articles.add(copy)
        }
        val list = homeNewsList()
        val rv = list.requireView().findViewById<RecyclerView>(R.id.rv_newsList)
        val first = list.viewModel.newsHomeLiveData.value!!
        assertTrue(rv.adapter!!.itemCount > first.article.items.size)   // slides/grid/flash header on top
        assertNotNull(ACache().getString("NewsList1"))
        // Records inserted ranges, to check that page 2 is appended after the existing rows rather
        // than redrawn.
        val inserted = mutableListOf<Pair<Int, Int>>()
        rv.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                inserted.add(positionStart to itemCount)
            }
        })
        // Calls the view model's load-more listener directly, as a pull-up on the refresh layout
        // would.
        list.viewModel.loadMoreListener.onLoadMore(list.requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout))
        waitFor("page 2") { list.viewModel.page == 2 }
        // The adapter holds one header row plus both pages. E.g. pages of 10 and 10 rows give 21
        // rows, and the single insert starts at 11 with 10 rows.
        assertEquals(first.article.items.size + list.viewModel.newsHomeLiveData.value!!.article.items.size + 1, rv.adapter!!.itemCount)
        assertEquals(listOf(first.article.items.size + 1 to list.viewModel.newsHomeLiveData.value!!.article.items.size), inserted)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        // Position 0 is the header, so adapter position 1 is the first article row.
        val row = rv.findViewHolderForAdapterPosition(1)!!.itemView
        shadowOf(app).clearNextStartedActivities()
        row.performClick()
        val detail = shadowOf(app).nextStartedActivity
        assertEquals("com.raltetix.modulehome.activity.NewsDetailActivity", detail.component!!.className)
        // An article index plus one gives the adapter position, because of the header row; the
        // first type-16 row must open the topic screen with id 116.
        val topicAt = first.article.items.indexOfFirst { it.type == 16 } + 1
        // The row may lie below the first screen, so the list is scrolled and laid out again
        // before its holder is looked up.
        rv.scrollToPosition(topicAt)
        rv.layout(0, 0, 1080, 1920)
        rv.findViewHolderForAdapterPosition(topicAt)!!.itemView.performClick()
        val topic = shadowOf(app).nextStartedActivity
        assertEquals("com.raltetix.modulehome.activity.ZhuantiNewsActivity", topic.component!!.className)
        assertEquals(116, topic.getIntExtra("id", 0))
    }

    /**
     * Caches the first news page, stops the server, then opens the 推荐 column as a standalone page.
     * Its list must still show the cached rows, and the home tab must stay attached.
     */
    @Test
    fun cachedNewsShowWhenTheServerIsDown() {
        val main = openMain()
        val home = tab<NewsHomeFragment>(main, 0)
        waitFor("first page cached") { ACache().getString("NewsList1") != null }
        server.shutdown()
        ActivityIntentHelper.intent(FuncSetting(1, "1", ""), "推荐")
        val page = openRoute(shadowOf(app).nextStartedActivity) as CommonFragmentActivity
        val single = page.supportFragmentManager.fragments.filterIsInstance<SingleColumnFragment>().single()
        val list = single.childFragmentManager.fragments.filterIsInstance<NewsListFragment>().single()
        assertNotNull(list.viewModel.newsHomeLiveData.value)
        val rv = list.requireView().findViewById<RecyclerView>(R.id.rv_newsList)
        assertTrue(rv.adapter!!.itemCount > 1)
        assertEquals("推荐", single.viewModel.title.value)
        assertTrue(home.isAdded)
    }

    /**
     * Turns served tab 1 into the single-column template before opening, then checks that the tab
     * shows one news list for column "1".
     */
    @Test
    fun singleColumnTemplateTabShowsItsColumn() {
        val item = server.state().data.getAsJsonObject("globalConfig").getAsJsonObject("tabbar").getAsJsonArray("items")[1].asJsonObject
        item.addProperty("id", 7)
        item.addProperty("type", 2)
        item.addProperty("value", "Aheading://Page/Template.SingleColumn")
        val main = openMain()
        main.findViewById<BottomNavigationWidget>(R.id.bottom_navigation).getChildAt(1).performClick()
        val single = tab<SingleColumnFragment>(main, 1)
        // The list is a child of the tab fragment and only exists once the tab is resumed.
        waitFor("column list") { single.isResumed && single.childFragmentManager.fragments.any { it is NewsListFragment } }
        val list = single.childFragmentManager.fragments.filterIsInstance<NewsListFragment>().single()
        waitFor("rows") { list.viewModel.newsHomeLiveData.value != null }
        assertEquals("1", list.viewModel.columnId)
    }

    /**
     * Opens the double-column template and the single-column-with-second-columns template through
     * routes, and checks that each loads its settings into pages.
     */
    @Test
    fun columnTemplatesLoadTheirSettings() {
        ActivityIntentHelper.intent(FuncSetting(4, "7", "Aheading://Page/Template.DoubleColumn"), "双栏")
        val double = openRoute(shadowOf(app).nextStartedActivity) as CommonFragmentActivity
        val doubleFragment = double.supportFragmentManager.fragments.filterIsInstance<DoubleColumnFragment>().single()
        waitFor("double column") { doubleFragment.viewModel.doubleColumnData.value != null }
        assertEquals(2, doubleFragment.requireView().findViewById<ViewPager>(R.id.viewpager).adapter!!.count)
        // The double-column template starts on its first tab.
        assertEquals(0, doubleFragment.viewModel.currentTab.value)

        ActivityIntentHelper.intent(FuncSetting(4, "6", "Aheading://Page/Template.SingleColumnWithSecondColumns"), "一拖多")
        val second = openRoute(shadowOf(app).nextStartedActivity) as CommonFragmentActivity
        val secondFragment = second.supportFragmentManager.fragments.filterIsInstance<SecondColumnFragment>().single()
        waitFor("second columns") { secondFragment.viewModel.columeDatas.value != null }
        assertEquals(listOf("推荐", "快讯"), secondFragment.viewModel.columeDatas.value!!.map { it.name })
        waitFor("pages") { secondFragment.requireView().findViewById<ViewPager>(R.id.vp_news_home).adapter?.count == 2 }
        // The title is the label passed with the route.
        assertEquals("一拖多", secondFragment.viewModel.title.value)
    }

    /**
     * The serve tab lists the served groups, and each group row holds its own grid of items;
     * tapping an H5 item opens WebViewActivity at that item's URL.
     */
    @Test
    fun servePageListsGroupsAndOpensAnItem() {
        val main = openMain()
        main.findViewById<BottomNavigationWidget>(R.id.bottom_navigation).getChildAt(2).performClick()
        val serve = tab<ServeFragment>(main, 2)
        waitFor("serve groups") { serve.viewModel.serveSettingData.value != null }
        assertEquals(listOf("便民服务", "政务服务"), serve.viewModel.serveSettingData.value!!.map { it.name })
        // Child 2 of the serve root is the group list; child 1 of its row 0 is that group's item
        // list.
        val groups = (serve.requireView() as ViewGroup).getChildAt(2) as RecyclerView
        groups.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        groups.layout(0, 0, 1080, 1920)
        val items = (groups.getChildAt(0) as ViewGroup).getChildAt(1) as RecyclerView
        shadowOf(app).clearNextStartedActivities()
        items.getChildAt(0).performClick()    // 天气: an H5 function
        val web = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals(server.url() + "cmsapi/h5/weather", web.getStringExtra("INTENT_PAGE_URL"))
    }

    /**
     * Logged out, the mine tab header offers login. Its grid holds 3 entries and its menu list 2
     * rows; menu row 1 opens the about page, and the header text opens LoginActivity.
     */
    @Test
    fun mineShowsLoginEntryAndMenus() {
        val main = openMain()
        main.findViewById<BottomNavigationWidget>(R.id.bottom_navigation).getChildAt(4).performClick()
        val mine = tab<MineFragment>(main, 4)
        waitFor("mine settings") { mine.isResumed && mine.viewModel.mineSettingData.value != null }
        val root = mine.requireView() as ViewGroup
        val header = root.getChildAt(1) as ViewGroup
        assertEquals("点击登录", (header.getChildAt(1) as TextView).text.toString())
        assertEquals(3, (root.getChildAt(2) as android.widget.GridView).adapter.count)
        val menus = root.getChildAt(3) as RecyclerView
        assertEquals(2, menus.adapter!!.itemCount)
        // Measured with an AT_MOST height so the menus lay out at their natural height and their
        // rows can be clicked.
        menus.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        menus.layout(0, 0, 1080, menus.measuredHeight)
        shadowOf(app).clearNextStartedActivities()
        menus.getChildAt(1).performClick()    // 关于: an H5 function
        assertEquals(server.url() + "cmsapi/h5/about", shadowOf(app).nextStartedActivity.getStringExtra("INTENT_PAGE_URL"))
        header.getChildAt(1).performClick()
        assertEquals("com.raltetix.modulelogin.activity.LoginActivity", shadowOf(app).nextStartedActivity.component!!.className)
    }

    /**
     * Tapping points while logged out must open login. After a successful login, the same points
     * view must read 积分 30, and tapping it again must open MyPointActivity showing the same total.
     */
    @Test
    fun minePointsEntryLogsInThenOpensMyPoints() {
        val main = openMain()
        main.findViewById<BottomNavigationWidget>(R.id.bottom_navigation).getChildAt(4).performClick()
        val mine = tab<MineFragment>(main, 4)
        waitFor("mine tab") { mine.isResumed }
        val points = ((mine.requireView() as ViewGroup).getChildAt(1) as ViewGroup).getChildAt(2) as TextView
        shadowOf(app).clearNextStartedActivities()
        points.performClick()
        // The login form is walked by child index: 2 is the phone field, 3 is the password, and 7
        // holds the clause tick box.
        val login = openRoute(shadowOf(app).nextStartedActivity) as LoginActivity
        val form = login.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        (form.getChildAt(2) as EditText).setText("13800000001")
        (form.getChildAt(3) as EditText).setText("abc123")
        (form.getChildAt(7) as ViewGroup).getChildAt(0).performClick()    // the clause tick box
        login.findViewById<View>(R.id.tv_login).performClick()
        // The login screen finishes itself on success; the wait ends there.
        waitFor("login") { login.isFinishing }
        // points still refers to the view found before login, so this checks that it was updated
        // in place.
        assertEquals("积分 30", points.text.toString())
        shadowOf(app).clearNextStartedActivities()
        points.performClick()
        val myPoint = openRoute(shadowOf(app).nextStartedActivity) as MyPointActivity
        waitFor("points") { myPoint.viewModel.pointData.value != null }
        val total = (myPoint.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(2) as TextView
        assertEquals("30", total.text.toString())
    }

    /**
     * Covers three web routes: a plain URL; a Link plug-in id that the server resolves into a URL;
     * and an unknown FuncSetting type, which must show NotFoundFragment.
     */
    @Test
    fun webPagesLoadByUrlByLinkIdOrShowNotFound() {
        ActivityIntentHelper.intentWebView(server.url() + "cmsapi/h5/about")
        val web = openRoute(shadowOf(app).nextStartedActivity) as WebViewActivity
        val page = web.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().single()
        assertEquals(server.url() + "cmsapi/h5/about", page.viewModel.pageUrl.value)
        // clickBack on the top page finishes the activity.
        web.clickBack(View(app))
        assertTrue(web.isFinishing)

        ActivityIntentHelper.intentCustomTemplate(FuncSetting(2, "Aheading://Plug-In/Link?id=guide", ""), "办事指南")
        val link = openRoute(shadowOf(app).nextStartedActivity) as CommonFragmentActivity
        val linkPage = link.supportFragmentManager.fragments.filterIsInstance<WebViewNeedLoginFragment>().single()
        waitFor("link url") { linkPage.viewModel.pageUrl.value != null }
        assertEquals(server.url() + "cmsapi/h5/guide", linkPage.viewModel.pageUrl.value)

        ActivityIntentHelper.intentCustomTemplate(FuncSetting(9, "", ""), null)
        val unknown = openRoute(shadowOf(app).nextStartedActivity) as CommonFragmentActivity
        assertEquals(1, unknown.supportFragmentManager.fragments.filterIsInstance<NotFoundFragment>().size)
    }

    /**
     * A link id that the server does not know must leave pageUrl null.
     */
    @Test
    fun unknownLinkIdLeavesThePageEmpty() {
        ActivityIntentHelper.intentCustomTemplate(FuncSetting(2, "Aheading://Plug-In/Link?id=nope", ""), null)
        val link = openRoute(shadowOf(app).nextStartedActivity) as CommonFragmentActivity
        val vm: WebViewViewModel = (link.supportFragmentManager.fragments.filterIsInstance<WebViewNeedLoginFragment>().single()).viewModel
        // Real time is let pass before the main looper is idled, so a lookup finishing off the
        // main thread would already have posted its result; the assertion then checks that no URL
        // was set.
        Thread.sleep(300)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(vm.pageUrl.value)
    }

    /**
     * The picker fills its list and shows the located city in the header row. It returns the city
     * tapped in row 1, and it jumps the list when the letter bar is touched.
     */
    @Test
    fun cityPickerListsCitiesJumpsByLetterAndReturnsTheChosenOne() {
        val picker = Robolectric.buildActivity(SwitchWeatherCityActivity::class.java).setup().get()
        val list = picker.findViewById<android.widget.ListView>(R.id.city_list)
        waitFor("located city") { picker.findViewById<android.widget.ListView>(R.id.city_list).adapter != null }
        assertTrue(list.adapter.count > 10)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Row 0 is the header that shows the located city.
        val header = list.getChildAt(0)
        assertEquals("上海市", header.findViewById<TextView>(R.id.text).text.toString())
        list.getChildAt(1).performClick()
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertNotNull(shadowOf(picker).resultIntent.getStringExtra(SwitchWeatherCityActivity.RESULT_CITY))
        val letters = picker.findViewById<android.widget.ListView>(R.id.letter_list)
        // The letter bar is laid out 2300 high. The touch at y = 2300 × 3.5 / 23 = 350 falls in
        // the middle of slot 3 (300 to 400) of 23 equal slots.
        letters.layout(0, 0, 60, 2300)
        letters.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 30f, 2300f * 3.5f / 23, 0))
        // The list is laid out again after the jump so that firstVisiblePosition reflects it; the
        // entry at the top must then be 长春.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals("长春", (list.getItemAtPosition(list.firstVisiblePosition) as com.raltetix.core.bean.CityCodeBean).name)
    }

    /**
     * With isEnabledCustomizeSlide on in the served config, tab 0 is ChengshiHomeFragment. It must
     * cache its columns, build one page per column and load its first list.
     */
    @Test
    fun cityHomeTakesTheCustomSlideLayout() {
        server.state().data.getAsJsonObject("globalConfig").getAsJsonObject("customizeHomeConfig").addProperty("isEnabledCustomizeSlide", true)
        val main = openMain()
        val home = tab<ChengshiHomeFragment>(main, 0)
        waitFor("columns") { home.viewModel.columeDatas.value != null }
        assertNotNull(ACache().getString("KEY_CACHE_HOME_COLUMN"))
        val pager = home.requireView().findViewById<ViewPager>(R.id.vp_news_home)
        assertEquals(home.viewModel.columeDatas.value!!.size, pager.adapter!!.count)
        waitFor("first page") { home.childFragmentManager.fragments.any { it is ChengshiHomeListFragment && it.isResumed } }
        val first = home.childFragmentManager.fragments.first { it is ChengshiHomeListFragment } as ChengshiHomeListFragment
        waitFor("slides") { first.viewModel.newsHomeLiveData.value != null }
    }

    /**
     * Finds the first ad row and the first video row. Checks that the video row gets
     * VideoViewHolder, that tapping the ad opens its link, and that closing the ad through the
     * popup removes one row.
     */
    @Test
    fun adRowOpensItsLinkAndCanBeClosed() {
        val list = homeNewsList()
        val rv = list.requireView().findViewById<RecyclerView>(R.id.rv_newsList)
        // Plus one turns an article index into an adapter position, because of the header row.
        val adAt = list.viewModel.newsHomeLiveData.value!!.article.items.indexOfFirst { it.itemType == 1 } + 1
        val count = rv.adapter!!.itemCount
        // A layout 5000 high binds far more rows than one screen, so both rows have holders
        // without scrolling.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 5000)
        val videoAt = list.viewModel.newsHomeLiveData.value!!.article.items.indexOfFirst { it.type == 4 } + 1
        assertTrue(rv.findViewHolderForAdapterPosition(videoAt) is VideoViewHolder)
        val ad = rv.findViewHolderForAdapterPosition(adAt)!!.itemView
        shadowOf(app).clearNextStartedActivities()
        ad.performClick()
        assertEquals(server.url() + "cmsapi/h5/ad1", shadowOf(app).nextStartedActivity.getStringExtra("INTENT_PAGE_URL"))
        // The close icon opens a popup; its tv_close confirms, and only then is the row removed.
        ad.findViewById<View>(R.id.iv_close).performClick()
        val popup = shadowOf(app).latestPopupWindow
        popup.contentView.findViewById<View>(R.id.tv_close).performClick()
        assertEquals(count - 1, rv.adapter!!.itemCount)
    }

    /**
     * Gives the first ad a tag image and checks that the row still binds as an ad.
     */
    @Test
    fun adRowWithATagBinds() {
        val list = homeNewsList()
        val rv = list.requireView().findViewById<RecyclerView>(R.id.rv_newsList)
        val adapter = rv.adapter as NewsListAdapter
        // adapter.list has no header row, so its index plus one is the adapter position used
        // below.
        val adAt = adapter.list.indexOfFirst { it.itemType == 1 }
        // The item is turned into JSON, given a tag property and read back with Gson, to get a
        // bean that carries the tag.
        val tagged = Gson().toJsonTree(adapter.list[adAt]).asJsonObject
        tagged.addProperty("tag", server.url() + "cmsapi/images/a101.png")
        adapter.list[adAt] = Gson().fromJson(tagged, com.raltetix.request.bean.ArticleItem::class.java)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 5000)
        assertTrue(rv.findViewHolderForAdapterPosition(adAt + 1) is AdvertisingViewHolder)
    }

    /**
     * The JS bridge opens an https link with ACTION_VIEW, keeps going on a scheme that nothing can
     * open, and finishes the page on request.
     */
    @Test
    fun pageBridgeClosesThePageAndOpensLinks() {
        ActivityIntentHelper.intentWebView(server.url() + "cmsapi/h5/activity")
        val web = openRoute(shadowOf(app).nextStartedActivity) as WebViewActivity
        val page = web.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().single()
        val bridge = JsInterface(web, page.requireView().findViewById(R.id.webview))
        bridge.goAdverLocation("https://example.org/a")
        assertEquals(Intent.ACTION_VIEW, shadowOf(web).nextStartedActivity.action)
        // With activity checking on, Robolectric throws when a started intent matches no activity,
        // so the next call only passes if the bridge handles that.
        shadowOf(app).checkActivities(true)
        bridge.goAdverLocation("nope://a")    // no app for it: nothing opens, no crash
        bridge.finishPage()
        assertTrue(web.isFinishing)
    }

    /**
     * Logs user 1 in directly through UserInfoManager. Login() must then hand the login to the
     * page with javascript:setLogin( while the app's own page is loaded. Once an outside URL is
     * loaded, the last loaded URL must stay that page.
     */
    @Test
    fun pageBridgeGivesTheLoginOnlyToTheAppsOwnPages() {
        val gson = Gson()
        val user = server.state().userById(1)
        UserInfoManager.setToken(gson.fromJson(server.state().issueToken(user), TokenBean::class.java))
        UserInfoManager.setUserInfo(gson.fromJson(server.state().userInfo(user), UserInfoBean::class.java))
        ActivityIntentHelper.intentWebView(server.url() + "cmsapi/h5/activity")
        val web = openRoute(shadowOf(app).nextStartedActivity) as WebViewActivity
        val page = web.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().single()
        val x5 = page.requireView().findViewById<com.tencent.smtt.sdk.WebView>(R.id.webview)
        // The wrapper's view is a platform WebView; its shadow records the last URL loaded,
        // including javascript: calls.
        val inner = shadowOf(x5.view as android.webkit.WebView)
        waitFor("page") { x5.url == server.url() + "cmsapi/h5/activity" }
        JsInterface(web, x5).Login()
        waitFor("login handed on") { inner.lastLoadedUrl.orEmpty().startsWith("javascript:setLogin(") }
        x5.loadUrl("https://example.org/vote")
        JsInterface(web, x5).Login()
        // Idling lets any posted load run before the last loaded URL is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("https://example.org/vote", inner.lastLoadedUrl)
    }

    /**
     * Coordinates given as whole numbers, [121,31], must still be parsed and answered with
     * javascript:setLocation(.
     */
    @Test
    fun pageLocationWithWholeNumberCoordinatesAnswersThePage() {
        ActivityIntentHelper.intentWebView(server.url() + "cmsapi/h5/activity")
        val web = openRoute(shadowOf(app).nextStartedActivity) as WebViewActivity
        val page = web.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().single()
        val x5 = page.requireView().findViewById<com.tencent.smtt.sdk.WebView>(R.id.webview)
        JsInterface(web, x5).getLocation("""{"location":[121,31],"rangs":"1000"}""")
        waitFor("location answered") { shadowOf(x5.view as android.webkit.WebView).lastLoadedUrl.orEmpty().startsWith("javascript:setLocation(") }
    }

    /**
     * Result code 223 with an intent that carries no data must answer the page's file callback
     * with null and then clear the callback.
     */
    @Test
    fun emptyVideoCaptureResultAnswersThePageWithNull() {
        ActivityIntentHelper.intentWebView(server.url() + "cmsapi/h5/activity")
        val web = openRoute(shadowOf(app).nextStartedActivity) as WebViewActivity
        val page = web.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().single()
        val answers = mutableListOf<Array<android.net.Uri>?>()
        page.h5ValueCallback = com.tencent.smtt.sdk.ValueCallback { answers.add(it) }
        page.onActivityResult(223, Activity.RESULT_OK, Intent())
        assertEquals(listOf<Array<android.net.Uri>?>(null), answers)
        assertNull(page.h5ValueCallback)
    }

    /**
     * Switching from tab 1 to tab 4 and back makes the pager remove the tab fragment and add it
     * again; on return it must hold exactly one NewsListFragment.
     */
    @Test
    fun singleColumnTabKeepsOneListAfterLeavingAndComingBack() {
        val main = openMain()
        val single = tab<SingleColumnFragment>(main, 1)
        val pager = main.findViewById<ViewPager>(R.id.viewpager)
        pager.setCurrentItem(1, false)
        waitFor("column list") { single.isResumed && single.childFragmentManager.fragments.any { it is NewsListFragment } }
        pager.setCurrentItem(4, false)
        waitFor("tab 1 left") { !single.isAdded }
        pager.setCurrentItem(1, false)
        waitFor("back") { single.isResumed && single.childFragmentManager.fragments.any { it is NewsListFragment } }
        assertEquals(1, single.childFragmentManager.fragments.filterIsInstance<NewsListFragment>().size)
    }

    /**
     * Fetches the served APK info with a blocking OkHttp call on the test thread and parses it
     * with Gson; body!! fails the test if there is no body.
     */
    private fun apkInfo(): ApkInfoBean {
        val body = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(server.url() + "cmsapi/apk/latest").build()).execute().body!!.string()
        return Gson().fromJson(body, ApkInfoBean::class.java)
    }

    /**
     * Non-mandatory update: the version is shown and close is visible. With installs allowed,
     * confirming downloads the APK and starts the installer with the APK MIME type.
     */
    @Test
    fun updateDownloadsChecksMd5AndInstalls() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val bean = apkInfo()
        val update = Robolectric.buildActivity(UpdateActivity::class.java, Intent(app, UpdateActivity::class.java).putExtra("ApkInfoBean", bean)).setup().get()
        assertEquals("9.9.9", update.findViewById<TextView>(R.id.tv_version).text.toString())
        assertEquals(View.VISIBLE, update.findViewById<View>(R.id.iv_close).visibility)
        // Install permission is granted before confirming, so the download ends at the installer.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        update.findViewById<View>(R.id.tv_confirm).performClick()
        waitFor("installer") { shadowOf(update).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        assertEquals("application/vnd.android.package-archive", shadowOf(update).nextStartedActivity.type)
    }

    /**
     * A mandatory update hides close. An md5 of "0" can never equal an MD5 hex digest, so the
     * download must fail the check; the button must then offer 重新下载, and no installer may start.
     */
    @Test
    fun mandatoryUpdateHidesCloseAndBadMd5AsksToRetry() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val bean = apkInfo().copy(isMandatoryUpdate = true, md5 = "0")
        val update = Robolectric.buildActivity(UpdateActivity::class.java, Intent(app, UpdateActivity::class.java).putExtra("ApkInfoBean", bean)).setup().get()
        assertEquals(View.GONE, update.findViewById<View>(R.id.iv_close).visibility)
        update.findViewById<View>(R.id.tv_confirm).performClick()
        waitFor("retry") { update.findViewById<TextView>(R.id.tv_confirm).text.toString() == "重新下载" }
        assertNull(shadowOf(update).nextStartedActivity)
    }
}
