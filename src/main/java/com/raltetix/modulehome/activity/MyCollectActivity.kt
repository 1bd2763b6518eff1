/*
 * Shows the user's favourites in two tabs that replace each other in R.id.container. The left tab
 * always holds MyCollectFragment, and the right tab holds a fragment loaded by class name through
 * reflection when that class is present. viewModel.type records whether the class was found (1) or
 * not (0), and ClickProxy, bound to the layout as "click", updates currentTab and swaps the
 * fragment.
 */
package com.raltetix.modulehome.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.fragment.MyCollectFragment
import com.raltetix.modulehome.viewmodel.MyCollectViewModel

/**
 * 收藏Activity
 */
class MyCollectActivity : BaseMVVMActivity<MyCollectViewModel>() {
    override fun getViewModelClass(): Class<MyCollectViewModel> {
        return MyCollectViewModel::class.java
    }

    override fun getBindingParams(): MutableMap<Int, Any> {
        val params: MutableMap<Int, Any> = mutableMapOf()
        params[BR.click] = ClickProxy()
        return params
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_my_collect
    }

    private var mainCollectFragment: Fragment? = null
    private var haoCollectFragment: Fragment? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWhiteStatusBarColor()
        viewModel.requestCollect()
        try {
            // Only ClassNotFoundException is caught; when the class is missing, haoCollectFragment
            // stays null and type is set to 0.
            haoCollectFragment = Class.forName("com.raltetix.qcmedia.ui.fragment.QCArticleCollectFragment")
                    .newInstance() as Fragment
            LogUtils.i("MyCollectActivity", haoCollectFragment.toString())
            viewModel.type.value = 1
        } catch (e: ClassNotFoundException) {
            LogUtils.i("MyCollectActivity", "${e.message} ClassNotFoundException")
            viewModel.type.value = 0
        }
        mainCollectFragment = MyCollectFragment()
        // The left tab is shown first; the same two fragment instances are reused on every later
        // tab switch.
        changeFragment(mainCollectFragment!!)
    }

    fun changeFragment(fragment: Fragment) {
        // replace removes whatever fragment was in the container, and commitAllowingStateLoss lets
        // the switch go through even after the activity state has been saved.
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss()
    }

    inner class ClickProxy {
        fun clickBack() {
            this@MyCollectActivity.finish()
        }

        fun clickLeftTab() {
            viewModel.currentTab.value = 0
            changeFragment(mainCollectFragment!!)
        }

        fun clickRightTab() {
            viewModel.currentTab.value = 1
            changeFragment(haoCollectFragment!!)
        }
    }
}
