/*
 * Drives DebugActivity's save and clear buttons and reads back what they wrote to ACache under the
 * activity's keys. The tenant field must parse as an integer. A bad value shows a toast and stores
 * nothing, not even the valid city code.
 */
package com.raltetix.modulehome.more

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.raltetix.core.commonutils.ACache
import com.raltetix.core.manager.ActivityStackManager
import com.raltetix.modulehome.R
import com.raltetix.modulehome.activity.DebugActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DebugConfigTest : MoreTestBase() {

    /**
     * Started by explicit intent, not by a route.
     */
    private fun openDebug() =
        launch(DebugActivity::class.java, Intent(RuntimeEnvironment.getApplication(), DebugActivity::class.java))

    @Test
    fun savesTenantAndCityThenClears() {
        val a = openDebug()
        a.findViewById<EditText>(R.id.etZhuhu).setText("42")
        a.findViewById<EditText>(R.id.etDingwei).setText("310100")
        a.findViewById<View>(R.id.btn_save).performClick()
        assertEquals(42, ACache().getInt(DebugActivity.TYPE_DEBUG_CONFIG_TENEMENT_ID, -1))
        assertEquals("310100", ACache().getString(DebugActivity.TYPE_DEBUG_CONFIG_CITY_CODE))
        // Besides writing the cache, saving is expected to show a dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        a.findViewById<View>(R.id.btn_clear_config).performClick()
        // After clearing, the tenant key falls back to the default -1 and the edit field is
        // emptied too.
        assertEquals(-1, ACache().getInt(DebugActivity.TYPE_DEBUG_CONFIG_TENEMENT_ID, -1))
        assertEquals("", a.findViewById<EditText>(R.id.etZhuhu).text.toString())
    }

    @Test
    fun badTenantIdIsRejected() {
        val a = openDebug()
        a.findViewById<EditText>(R.id.etZhuhu).setText("12x")
        a.findViewById<EditText>(R.id.etDingwei).setText("310100")
        a.findViewById<View>(R.id.btn_save).performClick()
        // "12x" does not parse as an integer, so saving is refused with this toast.
        assertEquals("租户ID错误", ShadowToast.getTextOfLatestToast())
        assertEquals(-1, ACache().getInt(DebugActivity.TYPE_DEBUG_CONFIG_TENEMENT_ID, -1))
        // The valid city code is not saved either, so the check happens before anything is
        // written.
        assertEquals(null, ACache().getString(DebugActivity.TYPE_DEBUG_CONFIG_CITY_CODE))
    }
}
