package com.raltetix.modulelogin

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.bs.daily.StartTestBase
import com.raltetix.core.bean.UserInfoBean
import org.junit.After
import org.robolectric.Shadows.shadowOf

/** The start test base, with sign-in identities cleared after each test; helpers to find views. */
abstract class AccountTestBase : StartTestBase() {
    @After
    fun clearLogin() {
        // Identities set through setIdentity outlive a test, so every platform is reset to null
        // after each one.
        for (p in com.umeng.socialize.bean.SHARE_MEDIA.values()) com.umeng.socialize.UMShareAPI.setIdentity(p, null)
    }

    fun views(root: View): List<View> {
        val out = ArrayList<View>()
        // Pre-order walk: a view comes before its children, and children are visited in index
        // order.
        fun walk(v: View) {
            out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    fun root(a: Activity): View = a.window.decorView

    fun edit(a: Activity, hint: Int): EditText =
        views(root(a)).filterIsInstance<EditText>().first { it.hint == a.getString(hint) }

    fun text(root: View, text: String): TextView =
        views(root).filterIsInstance<TextView>().first { it.text.toString() == text }

    /** Clicks the view showing the text, or the row holding it when the text itself takes no clicks. */
    fun click(a: Activity, text: String) {
        var v: View = text(root(a), text)
        // Climbs parents until one has a click listener, stopping at the top, whose parent is not
        // a View.
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The clause tick box: the view just before the "我已阅读并同意" text. */
    fun tickClause(a: Activity) {
        val label = text(root(a), a.getString(R.string.login_agree_prefix))
        val row = label.parent as ViewGroup
        // Relies on the tick box being the sibling directly before the label in the same parent.
        row.getChildAt(row.indexOfChild(label) - 1).performClick()
    }

    /** Logs the seeded user in through the account controller, as the login screen does. */
    fun loginAs(mobile: String, password: String): UserInfoBean {
        val user = androidx.lifecycle.MutableLiveData<UserInfoBean>()
        val failure = androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.ErrorBean>()
        com.raltetix.modulelogin.model.AccountController()
            .requestLogin(hashMapOf("mobile" to mobile, "password" to password), user, failure)
        waitFor("login") { user.value != null || failure.value != null }
        // A failure ends the wait, but the caller gets an AssertionError instead of a null user.
        return user.value ?: throw AssertionError("login failed")
    }
}
