/*
 * Binds each search result with the current search term and the global rounded-corner flag, and
 * routes taps by article type. Type 16 opens the subject page with id and isContainClassify; any
 * other type opens news detail with id, type and image URL.
 */
package com.raltetix.modulehome.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.base.BaseRecyclerAdapter
import com.raltetix.core.utils.GlobalConfig
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.request.bean.ArticleSearchItem
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 搜索结果列表，highlight 为当前搜索词
 */
class ArticleSearchAdapter : BaseRecyclerAdapter<ArticleSearchItem>() {
    /**
     * Read at bind time, so a new term only shows on rows bound after it is set.
     */
    var highlight: String? = null

    override fun getItemLayoutResId(viewType: Int): Int {
        return R.layout.item_article_search
    }

    override fun onBindItem(binding: ViewDataBinding?, item: ArticleSearchItem?, holder: RecyclerView.ViewHolder?) {
        binding?.setVariable(BR.data, item)
        binding?.setVariable(BR.highlight, highlight)
        binding?.setVariable(BR.isRounded, GlobalConfig.articleType.isCircularBead)
        holder?.itemView?.setOnClickListener {
            if (item == null) return@setOnClickListener
            //专题跳转专题页，其余跳转新闻详情
            if (item.type == 16) {
                // A missing subjectArticleDetail sends false, so ZhuantiNewsActivity picks
                // NewsSubjectFragment.
                ARouter.getInstance().build("/home/ZhuantiNewsActivity")
                    .withInt("id", item.id)
                    .withBoolean("isContainClassify", item.subjectArticleDetail?.isContainClassify ?: false)
                    .navigation()
            } else {
                ARouter.getInstance().build("/home/NewsDetailActivity")
                    .withInt("id", item.id)
                    .withInt("type", item.type)
                    .withString("shareImage", item.imageUrl)
                    .navigation()
            }
        }
    }
}
