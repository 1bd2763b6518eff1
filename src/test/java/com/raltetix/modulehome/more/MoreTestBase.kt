/*
 * Extends StartTestBase with setup and navigation helpers shared by these tests. Before each test
 * it loads the global config from the API for Constants.Tenement_ID. Every activity started
 * through launch is recorded and torn down after the test. open follows an ARouter path,
 * nextStarted checks which activity the app asked to start, and launch runs that intent under
 * Robolectric.
 */
package com.raltetix.modulehome.more

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.raltetix.core.utils.Constants
import com.raltetix.core.utils.GlobalConfig
import com.raltetix.request.RetrofitFactory
import com.raltetix.request.service.ApiService
import com.bs.daily.StartTestBase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The start test base with the global config loaded as the splash screen loads it; route helpers. */
abstract class MoreTestBase : StartTestBase() {
    /**
     * Controllers of every activity launched in the current test, kept so closeScreens can finish
     * them.
     */
    private val controllers = ArrayList<ActivityController<*>>()

    @Before
    fun loadConfig() {
        // blockingFirst waits for the config response, so every test starts with GlobalConfig
        // already set.
        GlobalConfig.init(RetrofitFactory.getInstance().createApi(ApiService::class.java)
            .globalConfig(Constants.Tenement_ID).blockingFirst())
    }

    @After
    fun closeScreens() {
        // runCatching keeps one failing teardown from stopping the rest from being closed.
        controllers.forEach { runCatching { it.pause().stop().destroy() } }
    }

    /** The activity the app started last, checked against the expected class. */
    fun nextStarted(expected: Class<out Activity>): Intent = nextStarted(expected.name)

    fun nextStarted(className: String): Intent {
        // Idling the main looper first runs posted work, so a start requested from a posted task
        // is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertNotNull("no activity started", intent)
        // A missing intent or a different class name fails the test here.
        assertEquals(className, intent.component!!.className)
        return intent
    }

    /** Follows a route as the app does, then runs the activity it started. */
    fun <A : FragmentActivity> open(path: String, expected: Class<A>, build: (com.alibaba.android.arouter.facade.Postcard) -> Unit = {}): A {
        val postcard = ARouter.getInstance().build(path)
        // build lets a caller add extras to the postcard before navigation.
        build(postcard)
        postcard.navigation()
        return launch(expected, nextStarted(expected))
    }

    fun <A : Activity> launch(type: Class<A>, intent: Intent): A {
        val c = Robolectric.buildActivity(type, intent).setup()
        controllers.add(c)
        // Drains work posted during setup so views and callbacks have settled before the caller
        // inspects them.
        shadowOf(Looper.getMainLooper()).idle()
        return c.get()
    }
}
