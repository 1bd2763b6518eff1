/*
 * Covers SearchActivity against the test server. It checks hot words on entry, searching through
 * the IME search action, paging and refresh of results, and the saved history and its clearing. It
 * also checks opening a result and the empty-keyword and no-match cases. Searches go through the
 * edit box's editor action, so they take the same path as the keyboard's search key. The results
 * list and the hot-word and history panel take turns being visible.
 */
package com.raltetix.modulehome.more

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.commonutils.ACache
import com.raltetix.modulehome.R
import com.raltetix.modulehome.activity.SearchActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zhy.view.flowlayout.FlowLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SearchTest : MoreTestBase() {

    private fun search(a: SearchActivity, keyword: String) {
        val box = a.findViewById<EditText>(R.id.tv_search)
        box.setText(keyword)
        // Fires the search action as the keyboard would; the text set above is what the activity
        // reads.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    private fun results(a: SearchActivity) = a.findViewById<RecyclerView>(R.id.rv_search)

    /** 25 more articles with the keyword in the title, so the results take two pages. */
    private fun seedArticles() {
        val articles = server.state().arr("articles")
        val model = server.state().article(107)
        for (i in 1..25) {
            val a = model.deepCopy()
            a.addProperty("id", 300 + i)
            a.addProperty("title", "地铁运营通告$i")
            articles.add(a)
        }
    }

    @Test
    fun hotWordsSearchPagingHistoryAndClear() {
        seedArticles()
        val a = open("/home/SearchActivity", SearchActivity::class.java)
        val hot = a.findViewById<RecyclerView>(R.id.rl_hot_search)
        // On entry the activity shows six hot words from the server.
        waitFor("hot words") { hot.adapter?.itemCount == 6 }

        search(a, "地铁")
        waitFor("first page") { results(a).adapter?.itemCount == 20 }
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.smartRefreshLayout).visibility)
        assertEquals(View.GONE, a.findViewById<View>(R.id.ll_container).visibility)

        a.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoLoadMore()
        // There are 26 matches: the 25 seeded articles plus one already in the server's data. The
        // second page therefore adds 6 to the first 20.
        waitFor("second page appended") { results(a).adapter?.itemCount == 26 }
        a.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoRefresh()
        // Refresh reloads page 1 only, dropping the appended page.
        waitFor("refreshed to page 1") { results(a).adapter?.itemCount == 20 }

        // The search itself wrote the keyword into the history cache.
        assertTrue(ACache().getString(SearchActivity.KEY_CACHE_SEARCH_HISTORY)!!.contains("地铁"))
        a.findViewById<View>(R.id.iv_clear_search).performClick()
        waitFor("back to hot words and history") { a.findViewById<View>(R.id.ll_container).visibility == View.VISIBLE }
        val history = a.findViewById<FlowLayout>(R.id.flowLayout)
        // Clearing the search box brings back the panel, with the keyword as the first history
        // entry.
        assertEquals("地铁", (history.getChildAt(0) as TextView).text.toString())

        a.findViewById<View>(R.id.tv_clear_records).performClick()
        waitFor("history cleared") { history.childCount == 0 }
        // Clearing records removes the cache entry, not just the views.
        assertEquals(null, ACache().getString(SearchActivity.KEY_CACHE_SEARCH_HISTORY))
    }

    @Test
    fun resultOpensItsArticle() {
        val a = open("/home/SearchActivity", SearchActivity::class.java)
        search(a, "取暖")
        waitFor("results") { results(a).adapter?.itemCount == 1 }
        // Items are only laid out after measure and layout, so getChildAt(0) has a view to click.
        results(a).measure(0, 0); results(a).layout(0, 0, 1080, 1920)
        results(a).getChildAt(0).performClick()
        val intent = nextStarted("com.raltetix.modulehome.activity.NewsDetailActivity")
        assertEquals(107, intent.getIntExtra("id", 0))
    }

    @Test
    fun emptyKeywordSendsNoSearch() {
        val a = open("/home/SearchActivity", SearchActivity::class.java)
        search(a, "")
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast())
        // An empty keyword is stopped before any request reaches the server.
        assertTrue(server.state().searchCounts.isEmpty())
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.ll_container).visibility)
    }

    @Test
    fun noMatchShowsTheEmptyImage() {
        val a = open("/home/SearchActivity", SearchActivity::class.java)
        search(a, "不存在的词")
        // With no results, the list is hidden and the empty image shows instead.
        waitFor("empty image") { a.findViewById<View>(R.id.iv_search_empty).visibility == View.VISIBLE }
        assertEquals(View.GONE, a.findViewById<View>(R.id.smartRefreshLayout).visibility)
    }
}
