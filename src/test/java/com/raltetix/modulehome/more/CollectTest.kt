/*
 * Exercises the collection screen against the test server's state. Each test logs in as user 1 by
 * storing a token the server issued. It then reaches MyCollectActivity through
 * ActivityIntentHelper or an ARouter path and checks the list, paging and tabs. Login must come
 * before navigation, since the last test shows that without a token the same entry starts the
 * login screen instead. Server state seeded before login and opening is what the list later shows.
 */
package com.raltetix.modulehome.more

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.raltetix.core.bean.FuncSetting
import com.raltetix.core.bean.TokenBean
import com.raltetix.core.manager.ActivityIntentHelper
import com.raltetix.core.manager.UserInfoManager
import com.raltetix.modulehome.R
import com.raltetix.modulehome.activity.MyCollectActivity
import com.raltetix.modulehome.adapter.NewsListAdapter
import com.raltetix.modulehome.fragment.MyCollectFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CollectTest : MoreTestBase() {
    /**
     * Function setting passed to ActivityIntentHelper.intent to reach the collection screen
     * through the same entry the app uses.
     */
    private val myCollection = FuncSetting(2, "Aheading://Default/MyCollection", "")
    /**
     * Compared by class name, since that fragment class is not imported into these tests.
     */
    private val MEDIA_COLLECT = "com.raltetix.qcmedia.ui.fragment.QCArticleCollectFragment"

    private fun login() {
        // The token comes back as JSON text and is parsed into TokenBean so UserInfoManager holds
        // it as it would after a real login.
        val token = server.state().issueToken(server.state().userById(1))
        UserInfoManager.setToken(Gson().fromJson(token, TokenBean::class.java))
    }

    @Test
    fun myCollectionsListTheUsersArticles() {
        login()
        ActivityIntentHelper.intent(myCollection, "我的收藏")
        // nextStarted asserts the helper started MyCollectActivity and hands back its intent,
        // which launch then runs.
        val a = launch(MyCollectActivity::class.java, nextStarted(MyCollectActivity::class.java))
        assertEquals(1, a.supportFragmentManager.fragments.filterIsInstance<MyCollectFragment>().size)
        val list = a.findViewById<RecyclerView>(R.id.rv_collect)
        waitFor("collected article") { list.adapter?.itemCount == 1 }
        // With one collected article the empty-state view must stay hidden.
        assertEquals(View.GONE, a.findViewById<View>(R.id.tv_collect_empty).visibility)
    }

    @Test
    fun loadMoreAsksForTheNextPage() {
        val articles = server.state().arr("articles")
        val collects = server.state().userById(1).getAsJsonArray("collects")
        // Adds 24 copies of article 107 with ids 501 to 524, each also added to user 1's collects.
        // With the one already collected that makes 25, so a first page of 20 leaves 5 for the
        // second.
        for (i in 1..24) {
            articles.add(server.state().article(107).deepCopy().apply { addProperty("id", 500 + i) })
            collects.add(500 + i)
        }
        login()
        val a = open("/home/CollectActivity", MyCollectActivity::class.java)
        val list = a.findViewById<RecyclerView>(R.id.rv_collect)
        waitFor("first page") { list.adapter?.itemCount == 20 }
        a.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoLoadMore()
        waitFor("second page appended") { list.adapter?.itemCount == 25 }
        // Distinct ids show the second page appended new articles rather than repeating the first
        // page.
        assertEquals(25, (list.adapter as NewsListAdapter).list.map { it.id }.distinct().size)
    }

    @Test
    fun mediaCollectTabLoadedByName() {
        login()
        val a = open("/home/CollectActivity", MyCollectActivity::class.java)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.ll_tab).visibility)
        a.findViewById<View>(R.id.right_tab).performClick()
        // Matching on the container's current fragment confirms the tab click replaced the
        // fragment, not just the selection state.
        waitFor("media tab") { a.supportFragmentManager.findFragmentById(R.id.container)?.javaClass?.name == MEDIA_COLLECT }
        assertTrue(a.findViewById<View>(R.id.right_tab).isSelected)
        a.findViewById<View>(R.id.left_tab).performClick()
        waitFor("news tab") { a.supportFragmentManager.findFragmentById(R.id.container) is MyCollectFragment }
        assertTrue(a.findViewById<View>(R.id.left_tab).isSelected)
    }

    @Test
    fun myCollectionsAskForLoginFirst() {
        ActivityIntentHelper.intent(myCollection, "我的收藏")
        // Without a login, the same entry must start the login activity instead of the collection
        // screen.
        nextStarted("com.raltetix.modulelogin.activity.LoginActivity")
    }
}
