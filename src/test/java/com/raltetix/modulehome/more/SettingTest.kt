/*
 * Robolectric tests drive the settings screen and the about page through their views. Each test
 * opens SettingActivity with the base class's open helper, clicks a row, and then checks one of
 * three things: the UI text that results, the dialog it shows, or the intent started next. Dialogs
 * and toasts are read from Robolectric's shadow registries. When a test shows two dialogs, it
 * resets ShadowDialog between them so that it reads the newer one. Work queued on the main looper,
 * such as the cache clear, is checked only after the looper is idled.
 */
package com.raltetix.modulehome.more

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.raltetix.core.commonutils.AppUtils
import com.raltetix.modulehome.R
import com.raltetix.modulehome.activity.AboutUsActivity
import com.raltetix.modulehome.activity.DebugActivity
import com.raltetix.modulehome.activity.SettingActivity
import com.raltetix.modulehome.activity.WebViewActivity
import com.raltetix.request.utils.HostApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingTest : MoreTestBase() {

    @Test
    fun cacheSizeShownAndCleared() {
        val app = RuntimeEnvironment.getApplication()
        // The subdirectory means the clear has to remove nested content, not just top-level files.
        // 1536 bytes is 1.5 KB, so the size label should be in KB units.
        File(app.cacheDir, "sub").mkdirs()
        File(app.cacheDir, "sub/a.bin").writeBytes(ByteArray(1536))
        val a = open("/home/SettingActivity", SettingActivity::class.java)
        val size = a.findViewById<TextView>(R.id.tv_cache_num).text.toString()
        // Only the unit suffix is asserted, so the exact rounding of 1536 bytes does not matter
        // here.
        assertTrue(size, size.endsWith("KB"))

        a.findViewById<View>(R.id.ll_clear_cache).performClick()
        // The cast holds only if the clear row shows a framework AlertDialog to confirm.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling runs any work the confirm click queued on the main looper, before the label and
        // the file are checked.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // After clearing, the label switches to MB units with one decimal, unlike the KB label
        // read before.
        assertEquals("0.0MB", a.findViewById<TextView>(R.id.tv_cache_num).text.toString())
        assertFalse(File(app.cacheDir, "sub/a.bin").exists())
    }

    @Test
    fun notificationSwitchOpensSystemSettings() {
        val a = open("/home/SettingActivity", SettingActivity::class.java)
        a.findViewById<View>(R.id.slip_button).performClick()
        // The switch does not toggle anything in place. It sends the user to the app's system
        // details page, addressed by a package: URI.
        val next = shadowOf(a).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.action)
        assertEquals("package:" + a.packageName, next.dataString)
    }

    @Test
    fun agreementPagesAndAboutUs() {
        val a = open("/home/SettingActivity", SettingActivity::class.java)
        a.findViewById<View>(R.id.ll_user_agreement).performClick()
        // Both agreement rows start the same WebViewActivity and differ only in the URL extra,
        // which is compared with the value HostApi returns.
        assertEquals(HostApi.getUserAgreement(), nextStarted(WebViewActivity::class.java).getStringExtra("INTENT_PAGE_URL"))
        a.findViewById<View>(R.id.ll_privacy).performClick()
        assertEquals(HostApi.getPrivacy(), nextStarted(WebViewActivity::class.java).getStringExtra("INTENT_PAGE_URL"))

        a.findViewById<View>(R.id.ll_about_us).performClick()
        // Under Robolectric a started intent is only recorded, so the about page is launched by
        // hand from the captured intent.
        val about = launch(AboutUsActivity::class.java, nextStarted(AboutUsActivity::class.java))
        assertEquals(AppUtils.getAppName(about), about.findViewById<TextView>(R.id.tv_app_name).text.toString())
        // The version label is compared with a fixed text rather than read from the package info.
        assertEquals("V1.0", about.findViewById<TextView>(R.id.tv_app_version).text.toString())
    }

    @Test
    fun qrCodeDoubleTapOpensDebugPage() {
        val a = open("/home/SettingActivity", SettingActivity::class.java)
        a.findViewById<View>(R.id.ll_about_us).performClick()
        val about = launch(AboutUsActivity::class.java, nextStarted(AboutUsActivity::class.java))
        val qr = about.findViewById<View>(R.id.iv_QRCode)
        // Event times are built from the current uptime so the listener sees the two taps 200 ms
        // apart. Each tap lasts 50 ms from down to up.
        val t = SystemClock.uptimeMillis()
        for (at in longArrayOf(t, t + 200)) {    // two taps inside the listener's 500 ms window
            qr.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 80f, 80f, 0))
            qr.dispatchTouchEvent(MotionEvent.obtain(at, at + 50, MotionEvent.ACTION_UP, 80f, 80f, 0))
        }
        // No assertion follows; the test's outcome rests on what nextStarted does with the
        // recorded intent.
        nextStarted(DebugActivity::class.java)
    }

    @Test
    fun feedbackDialogChecksItsText() {
        val a = open("/home/SettingActivity", SettingActivity::class.java)
        a.findViewById<View>(R.id.ll_feedback).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog's views come from the qcmedia ui module's resources, not this module's R.
        val box = dialog.findViewById<android.widget.EditText>(com.raltetix.qcmedia.ui.R.id.etContent)
        assertEquals("意见反馈", box.hint.toString())
        dialog.findViewById<View>(com.raltetix.qcmedia.ui.R.id.tv_send).performClick()
        // Sending with an empty box shows the input_content_cannot_empty toast.
        assertEquals(a.getString(R.string.input_content_cannot_empty), ShadowToast.getTextOfLatestToast())

        // Clearing the recorded dialogs ensures the next read sees only the dialog that this
        // second click opens.
        ShadowDialog.reset()
        a.findViewById<View>(R.id.ll_feedback).performClick()
        val second = ShadowDialog.getLatestDialog()
        second.findViewById<android.widget.EditText>(com.raltetix.qcmedia.ui.R.id.etContent).setText("字体再大一些")
        second.findViewById<View>(com.raltetix.qcmedia.ui.R.id.tv_send).performClick()
        assertEquals(a.getString(R.string.feedback_successful), ShadowToast.getTextOfLatestToast())
        // A successful send dismisses the dialog as well as showing the success toast.
        assertFalse(second.isShowing)
    }
}
