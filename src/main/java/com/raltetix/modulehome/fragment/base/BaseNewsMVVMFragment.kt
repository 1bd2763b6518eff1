/*
 * Base for article-detail fragments: onCreate pulls a required article id from the arguments, and
 * subclasses get an ArticleDetailViewModel.
 */
package com.raltetix.modulehome.fragment.base

import android.os.Bundle
import com.raltetix.core.base.BaseMVVMFragment
import com.raltetix.modulehome.viewmodel.ArticleDetailViewModel

abstract class BaseNewsMVVMFragment : BaseMVVMFragment<ArticleDetailViewModel>() {

    var articleId: Int = 0
        protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            articleId = it.getInt("articleId", 0)
        }
        // Zero is also the missing-key default, so no bundle, no key or an explicit 0 all throw
        // here.
        if (articleId == 0) {
            throw IllegalArgumentException("Cannot find articleId from arguments.")
        }
    }

    override fun getViewModelClass(): Class<ArticleDetailViewModel> = ArticleDetailViewModel::class.java

    override fun getActivityViewModelStore(): Boolean = true

}
