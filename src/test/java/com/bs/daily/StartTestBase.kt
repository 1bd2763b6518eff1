package com.bs.daily

import android.os.Looper
import androidx.core.content.FileProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.android.arouter.launcher.ARouter
import com.raltetix.core.manager.UserInfoManager
import com.raltetix.stub.StubServer
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf

/** Stand-in server around each test, the login, ARouter and other library statics reset after it, a main-looper wait. */
abstract class StartTestBase {
    lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer().start()
    }

    @After
    fun stop() {
        // The login is a singleton and would carry into the next test.
        UserInfoManager.clear()
        server.shutdown()
        // ARouter's destroy only acts in debug mode. So debug is switched on first, and the static
        // flag is set back to false afterwards by reflection.
        ARouter.openDebug()
        ARouter.getInstance().destroy()
        val debuggable = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("debuggable")
        debuggable.isAccessible = true
        debuggable.set(null, false)
        // receivers and FileProvider roots of this test's app must not reach the next test's
        val lbm = LocalBroadcastManager::class.java.getDeclaredField("mInstance")
        // The singleton is dropped so the next test builds a fresh one for its own app.
        lbm.isAccessible = true
        lbm.set(null, null)
        // FileProvider caches path strategies per authority; a cached one would point at the
        // previous app's folders.
        val fpc = FileProvider::class.java.getDeclaredField("sCache")
        fpc.isAccessible = true
        (fpc.get(null) as MutableMap<*, *>).clear()
    }

    fun waitFor(what: String, cond: () -> Boolean) {
        // 5 s cap, polling every 20 ms. Each idle delivers results posted from IO threads.
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }
}
