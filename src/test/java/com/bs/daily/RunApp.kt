/*
 * Drives the app headlessly from LoadingActivity, the way a user would. It starts a StubServer,
 * grants location, storage and camera permissions, agrees to the protocol dialog if one appears,
 * waits for the first guide image and taps skip. It then builds up to three activities in turn
 * from the intents each screen fires. show prints the visible view tree of each screen and, once
 * the root has a size, writes it as a numbered PNG. settle pumps the main looper between steps so
 * that answers posted from other threads arrive.
 */
package com.bs.daily

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.raltetix.moduleguide.R
import com.raltetix.moduleguide.activity.LoadingActivity
import com.raltetix.stub.StubServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Not a test: runs the app headless from its launcher through com.bs.daily.App against the stand-in
 * server, prints each screen's view tree and writes a PNG per screen to target/screens/.
 *   mvn -q test -Dtest=RunApp
 * (its name matches no surefire pattern, so `mvn test` skips it)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RunApp {
    /**
     * Output directory from the screens system property, or target/screens when it is unset. It is
     * created when the class is constructed, so the writes below need no check.
     */
    private val out = File(System.getProperty("screens", "target/screens")).apply { mkdirs() }
    /**
     * Counter for file prefixes, so the files sort in the order the screens were shown.
     */
    private var n = 0

    @Test
    fun run() {
        val server = StubServer().start()
        println("stand-in server at ${server.url()}")
        // the user allows the system permission prompts
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        // The finally block shuts the server down even when a step throws.
        try {
            val loading = Robolectric.buildActivity(LoadingActivity::class.java).setup()
            settle()
            // Null when no dialog has been shown in this run, so the agree step is skipped.
            val protocol = ShadowDialog.getLatestDialog()
            if (protocol != null) {
                show("privacy protocol", protocol)
                protocol.findViewById<TextView>(R.id.tv_agree).performClick()
            }
            // Waits for the first guide image's drawable, not just the config, so the picture is
            // in the PNG. firstOrNull keeps an empty image list from throwing.
            settle { loading.get().imageviews.firstOrNull()?.drawable != null }
            show("guide", loading.get())
            loading.get().findViewById<View>(R.id.tv_skip).performClick()
            // Robolectric records the skip's start instead of running it. The loop builds each
            // recorded activity itself.
            var next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next == null) println("=== no activity started (no route for /home/MainActivity in the build)")
            var steps = 0
            // steps++ is compared before it is incremented, so steps 0, 1 and 2 pass and at most
            // three screens are started. An intent with no component, such as an implicit one,
            // ends the walk.
            while (next?.component != null && steps++ < 3) {
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(next.component!!.className) as Class<Activity>
                // runCatching lets a screen that throws while starting be reported, and the walk
                // still reads whatever that screen had started.
                val started = runCatching { Robolectric.buildActivity(cls, next).setup() }
                settle()
                started.onSuccess { show(cls.simpleName, it.get()) }
                    .onFailure { println("=== screen ${cls.simpleName} failed to start: $it") }
                next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            }
            // A leftover implicit intent is printed instead of started.
            if (next != null && next.component == null) println("=== then: $next")
        } finally {
            server.shutdown()
        }
    }

    /** Runs the main looper (Rx/HTTP answers arrive from other threads) for up to 3 s or until [done]. */
    private fun settle(done: () -> Boolean = { false }) {
        // 3000 ms deadline. done is checked after each idle, so the wait ends as soon as the
        // condition holds, and the default never ends it early.
        val end = System.currentTimeMillis() + 3000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) break
            Thread.sleep(50)
        }
        // A final short sleep and idle run whatever arrived just after the loop stopped.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun show(name: String, a: Activity) = show(name, a.window.decorView)

    /**
     * A dialog draws in its own window, so its decor view is captured instead of the activity's.
     */
    private fun show(name: String, d: Dialog) = show(name, d.window!!.decorView)

    private fun show(name: String, root: View) {
        println("=== screen: $name")
        dump(root, "")
        // A root that has not been laid out has a width or height of 0 and cannot back a bitmap,
        // so only its tree is printed.
        if (root.width > 0 && root.height > 0) {
            val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bmp))
            // n is incremented before use, so the first screen shown, "privacy protocol", becomes
            // 01-privacy-protocol.png.
            val file = File(out, "%02d-%s.png".format(++n, name.replace(' ', '-')))
            // PNG is lossless, so the quality argument of 100 has no effect.
            file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("=== ${root.width}x${root.height} -> ${file.path}")
        }
    }

    private fun dump(v: View, indent: String) {
        // Gone views and their whole subtrees are left out, while invisible views still print.
        if (v.visibility == View.GONE) return
        // getResourceEntryName throws for an id with no resource entry, such as one generated at
        // run time. runCatching turns that into no id.
        val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        // One line per view: class name, then #id when known, then the quoted text for TextView
        // and its subclasses, such as buttons.
        println("$indent${v.javaClass.simpleName}${id?.let { " #$it" } ?: ""}${(v as? TextView)?.let { " \"${it.text}\"" } ?: ""}")
        // Each level of depth adds two spaces.
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$indent  ")
    }
}
