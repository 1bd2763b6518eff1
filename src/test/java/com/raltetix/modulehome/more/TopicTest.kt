/*
 * Robolectric tests of the topic page ZhuantiNewsActivity run against a stub server whose JSON
 * state each test can read and edit before the page loads. openTopic passes a topic id and a
 * classified flag. The flag picks the hosted fragment: NewsSubjectsFragment (a category strip with
 * rows) or NewsSubjectFragment (one flat paged list). Loading is asynchronous, so each test waits
 * on a condition with waitFor instead of asserting at once. Before touching RecyclerView children,
 * each test lays out the window, because those children exist only after a layout pass.
 */
package com.raltetix.modulehome.more

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.modulehome.R
import com.raltetix.modulehome.activity.ZhuantiNewsActivity
import com.raltetix.modulehome.fragment.NewsSubjectFragment
import com.raltetix.modulehome.fragment.NewsSubjectsFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class TopicTest : MoreTestBase() {

    /**
     * Opens the page with an id and an isContainClassify flag. The flag decides which fragment the
     * page hosts, as the first and third tests check.
     */
    private fun openTopic(id: Int, classified: Boolean) =
        open("/home/ZhuantiNewsActivity", ZhuantiNewsActivity::class.java) {
            it.withInt("id", id).withBoolean("isContainClassify", classified)
        }

    /**
     * Reads the article's readCount straight from the server state, so a page visit shows up as a
     * server-side increment.
     */
    private fun readCount(id: Int) = server.state().article(id).get("readCount").asInt

    /**
     * RecyclerView creates child views only during layout, so tests call this before getChildAt.
     * The 1080 by 1920 EXACTLY specs give a fixed phone-sized frame.
     */
    private fun layOut(v: View) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 1080, 1920)
    }

    @Test
    fun topicWithCategoriesShowsStripListAndMorePanel() {
        // Read before opening, so the check below expects exactly one increment from this visit.
        val before = readCount(116)
        val a = openTopic(116, true)
        assertEquals(1, a.supportFragmentManager.fragments.filterIsInstance<NewsSubjectsFragment>().size)
        val categories = a.findViewById<RecyclerView>(R.id.rv_categories)
        // The strip is ready once it holds the 2 categories of topic 116.
        waitFor("categories") { categories.adapter?.itemCount == 2 }
        assertEquals("专题：冬季安全", a.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(2, a.findViewById<RecyclerView>(R.id.rv_column).adapter!!.itemCount)
        waitFor("read counted") { readCount(116) == before + 1 }

        a.findViewById<View>(R.id.iv_more_column).performClick()
        waitFor("more panel") { a.findViewById<View>(R.id.rv_more_column).visibility == View.VISIBLE }
        // Opening the more panel hides the category strip. Picking a column in the panel must
        // bring the strip back.
        assertEquals(View.GONE, categories.visibility)
        val more = a.findViewById<RecyclerView>(R.id.rv_more_column)
        layOut(a.window.decorView)
        // Child 1 is the second column in the panel, and clicking it is expected to close the
        // panel.
        more.getChildAt(1).performClick()
        waitFor("panel closed") { categories.visibility == View.VISIBLE }
    }

    @Test
    fun longCategoryFoldsToFiveRowsUntilSeeMore() {
        val ids = server.state().article(116).getAsJsonObject("subject").getAsJsonArray("categories")
            .get(0).asJsonObject.getAsJsonArray("articleIds")
        // Five more ids bring the first category to seven articles, more than the five a folded
        // row shows.
        listOf(102, 104, 105, 106, 107).forEach { ids.add(it) }
        val a = openTopic(116, true)
        val categories = a.findViewById<RecyclerView>(R.id.rv_categories)
        waitFor("categories") { categories.adapter?.itemCount == 2 }
        layOut(a.window.decorView)
        val row = categories.getChildAt(0)
        val articles = row.findViewById<RecyclerView>(R.id.articlesView)
        // The folded row shows 5 of the 7 articles and offers see-more.
        assertEquals(5, articles.adapter!!.itemCount)
        val seeMore = row.findViewById<View>(R.id.tv_see_more)
        assertEquals(View.VISIBLE, seeMore.visibility)
        seeMore.performClick()
        // See-more rebinds the row, so the window is laid out again and the first child is fetched
        // anew instead of reusing row.
        layOut(a.window.decorView)
        val expanded = categories.getChildAt(0)
        waitFor("all seven") { expanded.findViewById<RecyclerView>(R.id.articlesView).adapter!!.itemCount == 7 }
        assertEquals(View.GONE, expanded.findViewById<View>(R.id.tv_see_more).visibility)
    }

    @Test
    fun flatTopicPagesAndOpensArticles() {
        // 20 more articles in the topic, so its list takes two pages of 20
        val articles = server.state().arr("articles")
        // Each copy of article 107 gets a new id, 401 to 420, and is added both to the global
        // article list and to the second category.
        val ids = server.state().article(116).getAsJsonObject("subject").getAsJsonArray("categories")
            .get(1).asJsonObject.getAsJsonArray("articleIds")
        for (i in 1..20) {
            articles.add(server.state().article(107).deepCopy().apply { addProperty("id", 400 + i) })
            ids.add(400 + i)
        }
        val a = openTopic(116, false)
        assertEquals(1, a.supportFragmentManager.fragments.filterIsInstance<NewsSubjectFragment>().size)
        val list = a.findViewById<RecyclerView>(R.id.rv_subject_news)
        waitFor("first page") { list.adapter?.itemCount == 20 }
        val refresh = a.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
        refresh.autoLoadMore()
        // 24 is the whole flat list: the full first page of 20 plus the 4 left over on page two.
        waitFor("second page appended") { list.adapter?.itemCount == 24 }
        refresh.autoRefresh()
        // A refresh replaces the list with page one instead of appending, so the count drops back
        // to 20.
        waitFor("back to page one") { list.adapter?.itemCount == 20 }
        layOut(a.window.decorView)
        list.getChildAt(0).performClick()
        // The detail activity is matched by class name string. Its first row belongs to article
        // 101.
        val intent = nextStarted("com.raltetix.modulehome.activity.NewsDetailActivity")
        assertEquals(101, intent.getIntExtra("id", 0))
    }

    @Test
    fun unknownTopicLeavesThePageEmpty() {
        // Id 999 is absent from the server state. The BaseObserver log line mentioning 404 shows
        // the error was handled before the page is checked.
        val a = openTopic(999, false)
        waitFor("the server's 404 reached the observer") {
            ShadowLog.getLogsForTag("BaseObserver").any { it.msg.contains("404") }
        }
        assertEquals(View.GONE, a.findViewById<View>(R.id.clNewsSubjectHeader).visibility)
        // A missing adapter counts as an empty list.
        assertEquals(0, a.findViewById<RecyclerView>(R.id.rv_subject_news).adapter?.itemCount ?: 0)
    }
}
