/*
 * Hosts one web page in R.id.container, taking its address from the "INTENT_PAGE_URL" extra and
 * closing at once when that extra is absent; clickBack just finishes the activity.
 */
package com.raltetix.modulehome.activity

import android.os.Bundle
import android.view.View
import com.raltetix.core.base.BaseActivity
import com.raltetix.modulehome.R
import com.raltetix.modulehome.helper.FragmentGetHelper

/**
 * 网页页面，地址由 INTENT_PAGE_URL 传入
 */
class WebViewActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)
        val url = intent.getStringExtra("INTENT_PAGE_URL")
        if (url == null) {
            finish()
            return
        }
        // On recreation the fragment manager restores the fragment it already holds, so adding
        // again here would stack a second copy.
        if (savedInstanceState == null) {
            val fragment = FragmentGetHelper.getWebViewFragment(url, true, null, true)
            supportFragmentManager.beginTransaction().add(R.id.container, fragment).commit()
        }
    }

    fun clickBack(view: View) {
        finish()
    }
}
