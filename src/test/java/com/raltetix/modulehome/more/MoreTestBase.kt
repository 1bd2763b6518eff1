package com.raltetix.modulehome.more

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.raltetix.core.manager.UserInfoManager
import com.raltetix.core.utils.Constants
import com.raltetix.core.utils.GlobalConfig
import com.raltetix.request.RetrofitFactory
import com.raltetix.request.service.ApiService
import com.raltetix.stub.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Stand-in server around each test, ARouter statics reset after it, route and wait helpers. */
abstract class MoreTestBase {
    lateinit var server: StubServer
    private val controllers = ArrayList<ActivityController<*>>()

    @Before
    fun startServer() {
        server = StubServer().start()
        // the global config the splash screen loads at start
        GlobalConfig.init(RetrofitFactory.getInstance().createApi(ApiService::class.java)
            .globalConfig(Constants.Tenement_ID).blockingFirst())
    }

    @After
    fun stop() {
        controllers.forEach { runCatching { it.pause().stop().destroy() } }
        UserInfoManager.clear()
        server.shutdown()
        ARouter.openDebug()
        ARouter.getInstance().destroy()
        val debuggable = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("debuggable")
        debuggable.isAccessible = true
        debuggable.set(null, false)
    }

    fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** The activity the app started last, checked against the expected class. */
    fun nextStarted(expected: Class<out Activity>): Intent = nextStarted(expected.name)

    fun nextStarted(className: String): Intent {
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertNotNull("no activity started", intent)
        assertEquals(className, intent.component!!.className)
        return intent
    }

    /** Follows a route as the app does, then runs the activity it started. */
    fun <A : FragmentActivity> open(path: String, expected: Class<A>, build: (com.alibaba.android.arouter.facade.Postcard) -> Unit = {}): A {
        val postcard = ARouter.getInstance().build(path)
        build(postcard)
        postcard.navigation()
        return launch(expected, nextStarted(expected))
    }

    fun <A : Activity> launch(type: Class<A>, intent: Intent): A {
        val c = Robolectric.buildActivity(type, intent).setup()
        controllers.add(c)
        shadowOf(Looper.getMainLooper()).idle()
        return c.get()
    }
}
