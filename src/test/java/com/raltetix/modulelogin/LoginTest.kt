/*
 * Robolectric tests of the login screen run against the stub server. They cover password login,
 * the field checks that block it, a wrong password, and third-party sign-in through identities
 * preset on UMShareAPI. Each test builds LoginActivity directly and fills fields found by their
 * hint text. It then ticks the clause box and clicks login, and waits for the screen to finish or
 * for a failure value. Success is judged from UserInfoManager's saved user and token, the local
 * login broadcast and the global view model. Failure is judged from the absence of a saved token.
 * AccountTestBase clears the preset identities after each test.
 */
package com.raltetix.modulelogin

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.raltetix.core.manager.UserInfoManager
import com.raltetix.modulelogin.activity.LoginActivity
import com.raltetix.modulelogin.activity.ThirdDataImprovementActivity
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest : AccountTestBase() {

    @Test
    fun passwordLoginSavesUserAndBroadcasts() {
        // Set by the receiver below so the broadcast token can be compared with the saved one.
        var broadcastToken: String? = null
        // Registered before the activity is built so that no broadcast sent during login is
        // missed.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                broadcastToken = intent.getStringExtra("token")
            }
        }, IntentFilter("com.raltetix.login.Broadcast"))
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        edit(a, R.string.input_mobile_number).setText("13800000001")
        edit(a, R.string.input_password).setText("abc123")
        // Without the tick, the click only shows the clause toast, as fieldChecksStopLogin shows.
        tickClause(a)
        a.findViewById<android.view.View>(R.id.tv_login).performClick()

        // The screen finishing marks a successful login, and the saved user is checked only after
        // that.
        waitFor("login closes the screen") { a.isFinishing }
        assertEquals("13800000001", UserInfoManager.getUserInfo()!!.mobilePhone)
        assertEquals(UserInfoManager.getToken()!!.accessToken, broadcastToken)
        // The nickname comes from the seeded server user and reaches other screens through the
        // global view model.
        assertEquals("小明", a.globalViewModel.userInfo.value!!.nickName)
    }

    @Test
    fun fieldChecksStopLogin() {
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val login = a.findViewById<android.view.View>(R.id.tv_login)
        // Checks run in the order mobile, password, clause. Each click shows the toast for the
        // first requirement still unmet.
        login.performClick()
        assertEquals(a.getString(R.string.input_mobile_number), ShadowToast.getTextOfLatestToast())
        edit(a, R.string.input_mobile_number).setText("13800000001")
        login.performClick()
        assertEquals(a.getString(R.string.input_password), ShadowToast.getTextOfLatestToast())
        edit(a, R.string.input_password).setText("abc123")
        login.performClick()
        assertEquals(a.getString(R.string.plase_agress_clause), ShadowToast.getTextOfLatestToast())
        // No token exists on the server side and none is saved locally.
        assertTrue(server.state().tokens.isEmpty())
        assertNull(UserInfoManager.getToken())
    }

    @Test
    fun wrongPasswordEndsLoginInProgress() {
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        edit(a, R.string.input_mobile_number).setText("13800000001")
        edit(a, R.string.input_password).setText("wrong")
        tickClause(a)
        a.findViewById<android.view.View>(R.id.tv_login).performClick()
        waitFor("failure") { a.viewModel.loginFailure.value != null }
        // Failure must reset the in-progress flag and re-enable the login button.
        assertEquals(false, a.viewModel.logining.value)
        assertTrue(a.findViewById<android.view.View>(R.id.tv_login).isEnabled)
        assertNull(UserInfoManager.getToken())
    }

    @Test
    fun thirdPartyLoginKnownAndUnknownIdentity() {
        // The tenement config is fetched first; per the assertion below, Weibo sign-in is off in
        // it.
        val tenement = androidx.lifecycle.MutableLiveData<com.raltetix.core.bean.TenementConfig>()
        com.raltetix.moduleguide.model.GuideController().requestTenement(tenement)
        waitFor("tenement config") { tenement.value != null }
        // Identities are preset per platform. The WeChat openid matches a seeded user, while the
        // QQ openid qq-new does not.
        UMShareAPI.setIdentity(SHARE_MEDIA.WEIXIN, mapOf("openid" to "wx-openid-1", "access_token" to "wx-token"))
        UMShareAPI.setIdentity(SHARE_MEDIA.QQ, mapOf("openid" to "qq-new", "access_token" to "qq-token"))
        UMShareAPI.setIdentity(SHARE_MEDIA.SINA, mapOf("uid" to "wb-1", "access_token" to "wb-token"))
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        click(a, a.getString(R.string.login_weibo))
        // No event signals that nothing happened, so the looper is idled for 15 rounds of 20 ms
        // before checking that Weibo saved no token.
        repeat(15) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertNull("Weibo sign-in is off in the tenement config", UserInfoManager.getToken())
        click(a, a.getString(R.string.login_wechat))
        waitFor("wechat login") { a.isFinishing }
        assertEquals("13800000001", UserInfoManager.getUserInfo()!!.mobilePhone)

        // Clearing the saved user makes the QQ attempt start logged out.
        UserInfoManager.clear()
        val b = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        click(b, b.getString(R.string.login_qq))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next: Intent? = null
        // The application shadow is polled until a started intent is recorded.
        waitFor("472 opens the data screen") { next = app.nextStartedActivity; next != null }
        assertEquals(ThirdDataImprovementActivity::class.java.name, next!!.component!!.className)
        assertEquals("qq-new", next!!.getStringExtra("openId"))
        // QQ is sent as platformType 1, the same key under which RegisterTest finds the QQ link.
        assertEquals(1, next!!.getIntExtra("platformType", 0))
        assertNull(UserInfoManager.getToken())

        // The captured intent is run by hand to open the data screen with the same extras.
        val data = Robolectric.buildActivity(ThirdDataImprovementActivity::class.java, next).setup().get()
        click(data, data.getString(R.string.login_associated_account))
        assertTrue(data.isFinishing)
        // Choosing to link an existing account closes the data screen and starts LoginActivity
        // again.
        assertEquals(LoginActivity::class.java.name, app.nextStartedActivity.component!!.className)
    }
}
