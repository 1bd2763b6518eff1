/*
 * Robolectric tests of registering, third-party data completion, password retrieval and password
 * change run against the stub server. Screens that need verification go through pictureAndSmsCode.
 * It waits for the picture code bitmap, copies the expected picture code and SMS code out of the
 * server state, and waits for the 60-second countdown to start. Only after that are passwords
 * filled and the clause ticked. Results are judged from the stored user record on the server, read
 * with State helpers, and from UserInfoManager's saved user and token.
 */
package com.raltetix.modulelogin

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.raltetix.core.commonutils.SystemInfo
import com.raltetix.core.manager.UserInfoManager
import com.raltetix.modulelogin.activity.ChangePasswordActivity
import com.raltetix.modulelogin.activity.PwdRetrieveActivity
import com.raltetix.modulelogin.activity.RegisterActivity
import com.raltetix.modulelogin.activity.ThirdDataImprovementActivity
import com.raltetix.stub.State
import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RegisterTest : AccountTestBase() {

    /** Picture code shown, typed from the server's state, SMS code sent (countdown starts). */
    private fun pictureAndSmsCode(a: Activity, mobile: String) {
        // The picture code counts as loaded once any ImageView holds a BitmapDrawable with a
        // bitmap.
        waitFor("picture code") {
            views(root(a)).filterIsInstance<ImageView>().any { (it.drawable as? BitmapDrawable)?.bitmap != null }
        }
        edit(a, R.string.input_mobile_number).setText(mobile)
        // Captchas in the server state are keyed by the id SystemInfo gives for this context, so
        // the same lookup yields the expected text.
        edit(a, R.string.input_image_string).setText(server.state().captchas[SystemInfo.getUniqueID(a)])
        click(a, a.getString(R.string.login_get_auth_code))
        waitFor("sms code") { server.state().smsCodes.containsKey(mobile) }
        // The label reading 60s shows that the SMS request went through and the timer started.
        waitFor("countdown") { views(root(a)).any { it is android.widget.TextView && it.text == "60s" } }
        edit(a, R.string.input_auth_code).setText(server.state().smsCodes[mobile])
    }

    @Test
    fun registerLogsIn() {
        val a = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        pictureAndSmsCode(a, "13900000009")
        // Advancing the main looper one second moves the countdown to 59s, and the button stays
        // disabled while it counts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(text(root(a), "59s").isEnabled)
        edit(a, R.string.input_password).setText("pw9999")
        edit(a, R.string.input_confirm_password).setText("pw9999")
        tickClause(a)
        click(a, a.getString(R.string.login_register_title))
        waitFor("registered") { a.isFinishing }
        assertEquals("13900000009", UserInfoManager.getUserInfo()!!.mobilePhone)
        // The server record keeps the password exactly as typed.
        assertEquals("pw9999", State.str(server.state().userByMobile("13900000009"), "password"))
    }

    @Test
    fun registerFieldChecks() {
        val a = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        // The code button checks the mobile first, then that a picture code was typed, then the
        // server's verdict on that code.
        click(a, a.getString(R.string.login_get_auth_code))
        assertEquals(a.getString(R.string.input_mobile_number), ShadowToast.getTextOfLatestToast())
        edit(a, R.string.input_mobile_number).setText("13900000008")
        click(a, a.getString(R.string.login_get_auth_code))
        assertEquals(a.getString(R.string.input_image_string), ShadowToast.getTextOfLatestToast())
        edit(a, R.string.input_image_string).setText("zzzz")
        click(a, a.getString(R.string.login_get_auth_code))
        // The server refuses the wrong code. The test waits for any toast other than the earlier
        // one, then checks that no SMS code was issued.
        waitFor("wrong picture code refused") { ShadowToast.getTextOfLatestToast() != a.getString(R.string.input_image_string) }
        assertTrue(server.state().smsCodes.isEmpty())

        edit(a, R.string.input_auth_code).setText("123456")
        edit(a, R.string.input_password).setText("one")
        edit(a, R.string.input_confirm_password).setText("two")
        click(a, a.getString(R.string.login_register_title))
        // Mismatched passwords are caught before the clause check, which comes next.
        assertEquals(a.getString(R.string.input_atypism), ShadowToast.getTextOfLatestToast())
        edit(a, R.string.input_confirm_password).setText("one")
        click(a, a.getString(R.string.login_register_title))
        assertEquals(a.getString(R.string.plase_agress_clause), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun thirdPartyDataImprovementRegistersAndLinks() {
        // The extras match what the QQ path in LoginTest hands over, with platformType 1 for QQ.
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), ThirdDataImprovementActivity::class.java)
            .putExtra("openId", "qq-new").putExtra("appId", "QQ_APP_ID").putExtra("accessToken", "qq-token")
            .putExtra("platformType", 1)
        val a = Robolectric.buildActivity(ThirdDataImprovementActivity::class.java, intent).setup().get()
        pictureAndSmsCode(a, "13900000007")
        edit(a, R.string.input_password).setText("pw7777")
        edit(a, R.string.input_confirm_password).setText("pw7777")
        tickClause(a)
        click(a, a.getString(R.string.login_register_title))
        waitFor("registered") { a.isFinishing }
        val user = server.state().userByMobile("13900000007")
        // The new user record links the QQ openid under key 1, and the saved user reports QQ as
        // bound.
        assertEquals("qq-new", State.str(user.getAsJsonObject("thirdParty"), "1"))
        assertTrue(UserInfoManager.getUserInfo()!!.isBoundQQ)
    }

    @Test
    fun retrieveThenChangePassword() {
        val a = Robolectric.buildActivity(PwdRetrieveActivity::class.java).setup().get()
        pictureAndSmsCode(a, "13800000002")
        edit(a, R.string.login_new_password).setText("new222")
        edit(a, R.string.input_confirm_password).setText("new222")
        click(a, a.getString(R.string.login_confirm))
        waitFor("password reset") { a.isFinishing }
        // Retrieval changes the stored password, and loginAs then proves the new password works.
        assertEquals("new222", State.str(server.state().userByMobile("13800000002"), "password"))

        loginAs("13800000002", "new222")
        val c = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        c.findViewById<android.widget.EditText>(R.id.et_passWord).setText("new222")
        c.findViewById<android.widget.EditText>(R.id.et_new_passWord).setText("new333")
        // The two new passwords differ, so the confirm is refused with a toast.
        c.findViewById<android.widget.EditText>(R.id.et_true_passWord).setText("new334")
        click(c, c.getString(R.string.login_confirm))
        assertEquals("新密码请保持一致", ShadowToast.getTextOfLatestToast())
        c.findViewById<android.widget.EditText>(R.id.et_true_passWord).setText("new333")
        click(c, c.getString(R.string.login_confirm))
        waitFor("password changed") { c.isFinishing }
        assertEquals("new333", State.str(server.state().userByMobile("13800000002"), "password"))
        // Changing the password leaves a token saved.
        assertNotNull(UserInfoManager.getToken())
    }
}
