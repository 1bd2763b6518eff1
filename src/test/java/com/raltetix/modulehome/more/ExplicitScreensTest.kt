/*
 * Opens screens by explicit intent and checks only that their layouts inflated. Activities are
 * launched directly, while each fragment is added to a bare FragmentActivity.
 */
package com.raltetix.modulehome.more

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.raltetix.modulehome.R
import com.raltetix.modulehome.activity.ExchangeRecordActivity
import com.raltetix.modulehome.activity.TestActivity
import com.raltetix.modulehome.fragment.LiveListFragment
import com.raltetix.modulehome.fragment.SubscribeFragment
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Screens nothing in the app starts: they open by explicit intent with their layouts. */
@RunWith(RobolectricTestRunner::class)
class ExplicitScreensTest : MoreTestBase() {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * commitNow attaches the fragment synchronously, so its view exists by the time the assertion
     * runs. A null view would mean inflation failed.
     */
    private fun host(fragment: Fragment) {
        val a = launch(FragmentActivity::class.java, Intent(app, FragmentActivity::class.java))
        a.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertNotNull(fragment.view)
    }

    @Test
    fun exchangeRecordAndTestScreensOpen() {
        // A non-null binding or list view is the whole check that each activity set up its layout.
        assertNotNull(launch(ExchangeRecordActivity::class.java, Intent(app, ExchangeRecordActivity::class.java)).binding)
        assertNotNull(launch(TestActivity::class.java, Intent(app, TestActivity::class.java)).findViewById(R.id.rv_newsList))
    }

    @Test
    fun liveListAndSubscribeFragmentsInflate() {
        host(LiveListFragment())
        host(SubscribeFragment())
    }
}
