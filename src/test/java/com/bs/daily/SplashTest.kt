package com.bs.daily

import android.os.Looper
import android.widget.TextView
import com.raltetix.core.commonutils.ACache
import com.raltetix.moduleguide.activity.LoadingActivity
import com.raltetix.moduleguide.dialog.ProtocolDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SplashTest : StartTestBase() {

    @Test
    fun agreeingStoresConsentAndStartsRequests() {
        val c = Robolectric.buildActivity(LoadingActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is ProtocolDialog)
        dialog.findViewById<TextView>(com.raltetix.moduleguide.R.id.tv_agree).performClick()
        assertTrue(ACache().getBoolean("Protocol_isAgree", false))
        waitFor("navigators") { c.get().viewModel.appNavigators.value != null }
        assertEquals(2, c.get().guidePagerAdapter.count)
    }
}
