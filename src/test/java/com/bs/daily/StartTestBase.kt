package com.bs.daily

import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.raltetix.stub.StubServer
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf

/** Stand-in server around each test, ARouter statics reset after it, a main-looper wait. */
abstract class StartTestBase {
    lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer().start()
    }

    @After
    fun stop() {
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
}
