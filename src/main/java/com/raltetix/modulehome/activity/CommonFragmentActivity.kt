/*
 * Hosts one fragment, chosen from a FuncSetting passed in the intent, with an optional page title.
 * The injector fills funcSetting and title, then FragmentGetHelper builds the fragment, which goes
 * into the container view.
 */
package com.raltetix.modulehome.activity

import android.os.Bundle
import android.view.View
import com.raltetix.core.base.BaseActivity
import com.raltetix.core.bean.FuncSetting
import com.raltetix.modulehome.R
import com.raltetix.modulehome.helper.FragmentGetHelper
import com.alibaba.android.arouter.launcher.ARouter

class CommonFragmentActivity : BaseActivity() {

    @JvmField
    var funcSetting: FuncSetting? = null

    @JvmField
    var title: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        setContentView(R.layout.activity_fragment)
        // When there is no funcSetting extra, the container stays empty.
        if (savedInstanceState == null) funcSetting?.let {
            val fragment =
                FragmentGetHelper.getFragment(funcSetting !!, true, title, true)
            // The fragment is added only on first create; after recreation the restored one is kept.
            supportFragmentManager.beginTransaction().add(R.id.container, fragment).commit()
        }
    }

    fun clickBack(view: View) {
        finish()
    }
}
