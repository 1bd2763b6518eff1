/*
 * Activity that runs NewsListViewModel against the fragment_news_list layout and passes null as
 * binding parameters to the base class; onCreate adds nothing to the base setup.
 */
package com.raltetix.modulehome.activity

import android.os.Bundle
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.NewsListAdapter
import com.raltetix.modulehome.viewmodel.NewsListViewModel

class TestActivity : BaseMVVMActivity<NewsListViewModel>() {
    private var newsAdapter: NewsListAdapter? = null
    override fun getViewModelClass(): Class<NewsListViewModel> {
        return NewsListViewModel::class.java
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_news_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        intent?.extras?.apply {    }

    }

    override fun getBindingParams(): MutableMap<Int, Any>? {
        return null
    }
}
