package com.raltetix.modulehome.more

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.raltetix.core.bean.FuncSetting
import com.raltetix.core.bean.TokenBean
import com.raltetix.core.manager.ActivityIntentHelper
import com.raltetix.core.manager.UserInfoManager
import com.raltetix.modulehome.R
import com.raltetix.modulehome.activity.MyCollectActivity
import com.raltetix.modulehome.fragment.MyCollectFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CollectTest : MoreTestBase() {
    private val myCollection = FuncSetting(2, "Aheading://Default/MyCollection", "")

    private fun login() {
        val token = server.state().issueToken(server.state().userById(1))
        UserInfoManager.setToken(Gson().fromJson(token, TokenBean::class.java))
    }

    @Test
    fun myCollectionsListTheUsersArticles() {
        login()
        ActivityIntentHelper.intent(myCollection, "我的收藏")
        val a = launch(MyCollectActivity::class.java, nextStarted(MyCollectActivity::class.java))
        assertEquals(1, a.supportFragmentManager.fragments.filterIsInstance<MyCollectFragment>().size)
        val list = a.findViewById<RecyclerView>(R.id.rv_collect)
        waitFor("collected article") { list.adapter?.itemCount == 1 }
        assertEquals(View.GONE, a.findViewById<View>(R.id.tv_collect_empty).visibility)
    }

    @Test
    fun myCollectionsAskForLoginFirst() {
        ActivityIntentHelper.intent(myCollection, "我的收藏")
        nextStarted("com.raltetix.modulelogin.activity.LoginActivity")
    }
}
