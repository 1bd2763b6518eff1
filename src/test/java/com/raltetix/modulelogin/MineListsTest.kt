/*
 * Robolectric tests of the signed-in list screens: my comments and comments on mine, points and
 * the point mall, and the invite page. Each test first logs a seeded user in through loginAs, then
 * builds the activity. It then waits on its view model or list count, since data arrives
 * asynchronously from the stub server. Views are found by walking the tree with the base class
 * helpers rather than by id. Dialogs are confirmed by clicking a text matching one of two confirm
 * labels. myCommentsFirstPage lowers the page size to one so that paging can be exercised with the
 * two seeded comments.
 */
package com.raltetix.modulelogin

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.modulelogin.activity.InviteRecommendActivity
import com.raltetix.modulelogin.activity.MyCommentActivity
import com.raltetix.modulelogin.activity.MyPointActivity
import com.raltetix.modulelogin.activity.PointMallActivity
import com.raltetix.modulelogin.fragment.CommentMineMVVMFragment
import com.raltetix.modulelogin.fragment.MyCommentMVVMFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.raltetix.stub.State
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MineListsTest : AccountTestBase() {

    /**
     * The button is found by either of two confirm texts. The looper is then idled so the click's
     * effects land before the caller checks them.
     */
    private fun confirm(dialog: android.app.Dialog) {
        views(dialog.window!!.decorView).filterIsInstance<android.widget.TextView>()
            .first { it.text.toString() == "确定" || it.text.toString() == "确认" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Takes the first RecyclerView found in depth-first order under the root.
     */
    private fun list(root: android.view.View) = views(root).filterIsInstance<RecyclerView>().first()

    /** My comments at one a page, showing the first page: the tab and its refresh layout. */
    private fun myCommentsFirstPage(): Pair<MyCommentMVVMFragment, SmartRefreshLayout> {
        loginAs("13800000001", "abc123")
        val a = Robolectric.buildActivity(MyCommentActivity::class.java).setup().get()
        val mine = a.supportFragmentManager.findFragmentByTag("my_comment") as MyCommentMVVMFragment
        // The first load uses the default page size and shows both comments. The size is changed
        // only after that load.
        waitFor("my comments") { list(mine.requireView()).adapter?.itemCount == 2 }
        // With one row per page, the two comments split into two pages, and the refresh below
        // reloads page one at that size.
        mine.viewModel.rows = 1
        val refresh = views(mine.requireView()).filterIsInstance<SmartRefreshLayout>().first()
        refresh.autoRefresh()
        waitFor("first page") { list(mine.requireView()).adapter?.itemCount == 1 }
        return mine to refresh
    }

    @Test
    fun myCommentsPagedAndSecondTab() {
        val (mine, refresh) = myCommentsFirstPage()
        val a = mine.requireActivity()
        refresh.autoLoadMore()
        // Load-more appends the second comment after the first rather than replacing it, giving 2.
        waitFor("second page appended") { list(mine.requireView()).adapter?.itemCount == 2 }
        assertTrue(views(mine.requireView()).any { it is android.widget.TextView && it.text == "上班方便多了" })

        // Switching tabs shows the comment_mine fragment and hides my_comment, as the last
        // assertion checks.
        click(a, a.getString(R.string.login_comment_mine))
        val onMine = a.supportFragmentManager.findFragmentByTag("comment_mine")!!
        waitFor("comments on mine loaded") { (onMine as CommentMineMVVMFragment).viewModel.myCommentBean.value != null }
        // This tab's data loads empty, so its empty-state label is shown.
        assertTrue(text(onMine.requireView(), a.getString(R.string.login_empty)).isShown)
        assertTrue(!mine.isVisible && onMine.isVisible)
    }

    @Test
    fun commentTabsAfterRecreate() {
        // after recreation only one tab fragment is shown
        loginAs("13800000001", "abc123")
        val c = Robolectric.buildActivity(MyCommentActivity::class.java).setup()
        click(c.get(), c.get().getString(R.string.login_comment_mine))
        // comment_mine was the selected tab before recreation, yet my_comment must be the visible
        // one afterwards.
        c.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val fm = c.get().supportFragmentManager
        assertTrue(fm.findFragmentByTag("my_comment")!!.isVisible)
        assertFalse(fm.findFragmentByTag("comment_mine")!!.isVisible)
    }

    @Test
    fun myCommentsLoadMoreRetryAfterFailure() {
        // a failed load-more ends the footer and a retry appends the page that failed
        val (mine, refresh) = myCommentsFirstPage()
        // The tokens are copied out and then cleared so that the next load-more is refused, and
        // they are restored for the retry.
        val tokens = HashMap(server.state().tokens)
        server.state().tokens.clear()
        // The first call must start a load-more. The loop below keeps calling autoLoadMore, which
        // returns true again only once the refused load has finished.
        assertTrue(refresh.autoLoadMore())
        waitFor("load-more can be retried") { refresh.autoLoadMore() }
        // Tokens are restored right after a retry starts, and that retry is expected to fetch page
        // two.
        server.state().tokens.putAll(tokens)
        waitFor("second page appended") { list(mine.requireView()).adapter?.itemCount == 2 }
        assertTrue(views(mine.requireView()).any { it is android.widget.TextView && it.text == "上班方便多了" })
    }

    @Test
    fun myPointsAndMall() {
        loginAs("13800000001", "abc123")
        val a = Robolectric.buildActivity(MyPointActivity::class.java).setup().get()
        waitFor("points") { a.viewModel.pointData.value != null }
        val points = a.viewModel.pointData.value!!
        // The point total appears as text somewhere on the screen, and the list has one row per
        // history entry.
        assertTrue(views(root(a)).any { it is android.widget.TextView && it.text == points.integral.toString() })
        assertEquals(points.integralList.size, list(root(a)).adapter!!.itemCount)

        click(a, a.getString(R.string.login_point_mall))
        // The mall is only checked as the next started activity, not launched.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PointMallActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun inviteFillCodeOnceAndShare() {
        // A second seeded user is used here, and the invitedBy check at the end reads that user's
        // record.
        loginAs("13800000002", "abc123")
        val a = Robolectric.buildActivity(InviteRecommendActivity::class.java).setup().get()
        waitFor("invite data") { a.viewModel.getInviteData().value != null }
        click(a, a.getString(R.string.fill_invitation_code))
        // Confirming with an empty box shows the input_cannot_null toast.
        confirm(ShadowDialog.getLatestDialog())
        assertEquals(a.getString(R.string.input_cannot_null), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        click(a, a.getString(R.string.fill_invitation_code))
        val dialog = ShadowDialog.getLatestDialog()
        // The server records filling I1 as invitedBy 1 on this user's record.
        views(dialog.window!!.decorView).filterIsInstance<android.widget.EditText>().first().setText("I1")
        confirm(dialog)
        waitFor("invited") { a.viewModel.getInviteData().value!!.isInvited }
        assertEquals(1, State.num(server.state().userByMobile("13800000002"), "invitedBy"))

        // Once invited, the row reads already_fill_invite_code, and clicking it shows a dialog
        // with that same text.
        click(a, a.getString(R.string.already_fill_invite_code))
        assertTrue(views(ShadowDialog.getLatestDialog().window!!.decorView)
            .any { it is android.widget.TextView && it.text == a.getString(R.string.already_fill_invite_code) })

        // Storage permissions are granted up front so that sharing does not stop at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val before = ShadowDialog.getLatestDialog()
        click(a, a.getString(R.string.login_invite_share))
        shadowOf(Looper.getMainLooper()).idle()
        // Only the appearance of a new dialog is checked, compared by identity with the one shown
        // before the click.
        assertTrue(ShadowDialog.getLatestDialog() !== before)
    }
}
