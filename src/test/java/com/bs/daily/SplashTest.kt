/*
 * Robolectric tests of what LoadingActivity does before the guide. On first start the protocol
 * dialog appears, agreeing stores Protocol_isAgree, and the next start shows no dialog. Refusing
 * finishes the activity and calls System.exit(0), which ExitTrap catches. A start flagged
 * FLAG_ACTIVITY_BROUGHT_TO_FRONT only finishes. Without an active network only a settings alert
 * appears and no pages load. launch builds and resumes the activity and idles the main looper
 * once, so dialogs posted during start already exist.
 */
package com.bs.daily

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.TextView
import com.raltetix.core.commonutils.ACache
import com.raltetix.moduleguide.activity.LoadingActivity
import com.raltetix.moduleguide.dialog.ProtocolDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SplashTest : StartTestBase() {

    private fun launch() = Robolectric.buildActivity(LoadingActivity::class.java).setup().also {
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun agreeingStoresConsentAndIsNotAskedAgain() {
        val c = launch()
        val dialog = ShadowDialog.getLatestDialog()
        // A fresh app with no stored consent shows this dialog on its first start.
        assertTrue(dialog is ProtocolDialog)
        dialog.findViewById<TextView>(com.raltetix.moduleguide.R.id.tv_agree).performClick()
        assertTrue(ACache().getBoolean("Protocol_isAgree", false))
        waitFor("guide pages") { c.get().viewModel.appNavigators.value != null }
        // The first activity is torn down before the second start so the two do not overlap.
        c.pause().stop().destroy()

        // Clears the latest dialog recorded from the first start, so the null check below only
        // sees what the second start shows.
        ShadowDialog.reset()
        val again = launch()
        assertNull(ShadowDialog.getLatestDialog())
        waitFor("guide pages on the second start") { again.get().viewModel.appNavigators.value != null }
    }

    @Test
    fun refusingFinishesEveryActivityAndExits() {
        val c = launch()
        // Installed after launch, so only the refuse click's exit is trapped. The finally block
        // releases it even if the click throws something else.
        val exit = ExitTrap()
        try {
            ShadowDialog.getLatestDialog().findViewById<TextView>(com.raltetix.moduleguide.R.id.tv_refuse).performClick()
        } catch (e: ExitTrap.Exit) {
            assertEquals(0, e.status)
        } finally {
            exit.release()
        }
        // exited is checked separately because the catch only runs if the exception reaches this
        // frame.
        assertTrue(exit.exited)
        assertTrue(c.get().isFinishing)
        // Refusing leaves no consent stored, so the next start asks again.
        assertFalse(ACache().getBoolean("Protocol_isAgree", false))
    }

    @Test
    fun relaunchFromLauncherIconOnlyFinishes() {
        val intent = Intent(RuntimeEnvironment.getApplication(), LoadingActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
        val c = Robolectric.buildActivity(LoadingActivity::class.java, intent).setup()
        assertTrue(c.get().isFinishing)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun withoutNetworkOnlyAsksToOpenSettings() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network info the device counts as offline.
        shadowOf(cm).setActiveNetworkInfo(null)
        val c = launch()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is AlertDialog)
        // The alert's title is the network settings prompt.
        assertEquals("网络设置提示", shadowOf(dialog as AlertDialog).title)
        // No page request has produced a value, so the guide data stays null.
        assertNull(c.get().viewModel.appNavigators.value)
    }
}
