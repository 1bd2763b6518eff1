/*
 * Hosts two comment tabs in one container and switches between them by showing and hiding
 * fragments rather than replacing them. A tab click sets currentTab in MyCommentViewModel (0 left,
 * 1 right) for the layout, then calls changeFragment. changeFragment reuses a fragment found by
 * its tag or creates one, hides the previous fragment in the same transaction, and records the
 * shown fragment in lastFragment.
 */
package com.raltetix.modulelogin.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.modulelogin.BR
import com.raltetix.modulelogin.R
import com.raltetix.modulelogin.fragment.CommentMineMVVMFragment
import com.raltetix.modulelogin.fragment.MyCommentMVVMFragment
import com.raltetix.modulelogin.viewmodel.MyCommentViewModel

class MyCommentActivity : BaseMVVMActivity<MyCommentViewModel>() {
    override fun getViewModelClass(): Class<MyCommentViewModel> {
        return MyCommentViewModel::class.java
    }

    override fun getBindingParams(): MutableMap<Int, Any> {
        val map = mutableMapOf<Int, Any>()
        map[BR.click] = ClickProxy()
        return map
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_my_comment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWhiteStatusBarColor()
        // Starting on tab 0 keeps the view-model index and the visible fragment in agreement.
        viewModel.currentTab.value = 0
        changeFragment(PAGE_MY_COMMENT)
    }

    inner class ClickProxy {
        fun clickBack() {
            finish()
        }
        fun clickLeftTab() {
            viewModel.currentTab.value = 0
            changeFragment(PAGE_MY_COMMENT)
        }

        fun clickRightTab() {
            viewModel.currentTab.value = 1
            changeFragment(PAGE_COMMENT_MINE)
        }
    }

    /**
     * The fragment shown by the last changeFragment call; it stays null until the first switch,
     * including after the activity is recreated.
     */
    private var lastFragment: Fragment? = null

    private val PAGE_MY_COMMENT = "my_comment"
    private val PAGE_COMMENT_MINE = "comment_mine"

    /**
     * Looking up by tag first reuses a fragment the manager already holds instead of adding a
     * second one under the same tag. Example: the first right-tab click finds nothing for
     * "comment_mine", creates CommentMineMVVMFragment, hides the left fragment, adds the new one
     * with that tag and stores it in lastFragment.
     */
    private fun changeFragment(type: String) {
        var fragment = supportFragmentManager.findFragmentByTag(type)
        val fragTransition = supportFragmentManager.beginTransaction()

        if (fragment == null) {
            fragment = getFragment(type)
        }
        // When lastFragment is null, any tab fragment the manager already holds is hidden.
        hideFragment(fragTransition)
        if (fragment.isAdded) {
            fragTransition.show(fragment).commitAllowingStateLoss()
        } else {
            // The tag given here is what findFragmentByTag matches on later switches.
            fragTransition.add(R.id.container, fragment, type).show(fragment)
                .commitAllowingStateLoss()
        }
        lastFragment = fragment
    }

    /**
     * Clicking the current tab again queues hide and then show for the same fragment in one
     * transaction, which leaves it visible.
     */
    private fun hideFragment(fragTransition: FragmentTransaction) {
        lastFragment?.run {
            fragTransition.hide(this)
        } ?: supportFragmentManager.fragments
            .filter { it.tag == PAGE_MY_COMMENT || it.tag == PAGE_COMMENT_MINE }
            .forEach { fragTransition.hide(it) }
    }

    /**
     * Any tag other than PAGE_MY_COMMENT produces CommentMineMVVMFragment.
     */
    private fun getFragment(type: String): Fragment {
        return if (type == PAGE_MY_COMMENT)
            MyCommentMVVMFragment()
        else
            CommentMineMVVMFragment()
    }
}
