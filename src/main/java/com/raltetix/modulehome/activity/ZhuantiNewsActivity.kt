/*
 * Opens a subject page. ARouter injection fills id and isContainClassify from the intent, and the
 * flag picks NewsSubjectsFragment or NewsSubjectFragment. The chosen fragment goes into
 * R.id.container with the id passed under the "articleId" argument key.
 */
package com.raltetix.modulehome.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.raltetix.core.base.BaseActivity
import com.raltetix.modulehome.R
import com.raltetix.modulehome.fragment.NewsSubjectFragment
import com.raltetix.modulehome.fragment.NewsSubjectsFragment
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 专题：分栏目的专题用 NewsSubjectsFragment，否则用 NewsSubjectFragment
 */
class ZhuantiNewsActivity : BaseActivity() {

    @JvmField
    var id: Int = 0

    @JvmField
    var isContainClassify: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the fragment choice below; extras that are missing keep the defaults 0
        // and false.
        ARouter.getInstance().inject(this)
        setContentView(R.layout.activity_zhuanti_news)
        if (savedInstanceState == null) {
            val fragment: Fragment = if (isContainClassify) NewsSubjectsFragment() else NewsSubjectFragment()
            fragment.arguments = Bundle().apply { putInt("articleId", id) }
            supportFragmentManager.beginTransaction().add(R.id.container, fragment).commit()
        }
    }
}
