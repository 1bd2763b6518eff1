/*
 * One row per subject category, each holding a nested article list that starts folded to the first
 * FOLD_ROWS articles. DataInterface, bound per row, reports whether "see more" applies. When
 * clicked, it records the category in expanded and rebinds that row to show all articles.
 */
package com.raltetix.modulehome.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.base.BaseRecyclerAdapter
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.databinding.ItemSubjectColumnNewslistBinding
import com.raltetix.request.bean.CategoriesBean

/**
 * 专题分栏目列表：每个栏目一行，先显示前 FOLD_ROWS 条文章，"查看更多"展开该栏目全部文章
 */
class SubjectNewsListAdapter(private val articleId: Int, private val context: Context) :
    BaseRecyclerAdapter<CategoriesBean>() {
    /**
     * Category ids unfolded so far, keyed by id rather than position so the state follows the
     * category through recycling.
     */
    private val expanded = HashSet<Int>()

    override fun getItemLayoutResId(viewType: Int): Int {
        return R.layout.item_subject_column_newslist
    }

    override fun onBindItem(binding: ViewDataBinding?, item: CategoriesBean?, holder: RecyclerView.ViewHolder?) {
        if (binding !is ItemSubjectColumnNewslistBinding || item == null) return
        val articlesView = binding.articlesView
        // A recycled row keeps its layout manager and NewsListAdapter, so both are created only
        // once per view.
        if (articlesView.layoutManager == null) {
            articlesView.layoutManager = LinearLayoutManager(context)
        }
        var newsListAdapter = articlesView.adapter as? NewsListAdapter
        if (newsListAdapter == null) {
            newsListAdapter = NewsListAdapter(context)
            articlesView.adapter = newsListAdapter
        }
        val articles = if (expanded.contains(item.categoryId)) item.articles else item.articles.take(FOLD_ROWS)
        newsListAdapter.setList(articles, false)
        binding.setVariable(BR.data, item)
        binding.setVariable(BR.dataInterface, DataInterface(item, holder?.adapterPosition ?: 0))
    }

    inner class DataInterface(private val item: CategoriesBean, private val position: Int) {
        /**
         * A folded category with 8 articles gives true and shows 5; after clickSeeMore it gives
         * false and all 8 show. With 3 articles it is false.
         */
        val showLoadMore: Boolean
            get() = item.articles.size > FOLD_ROWS && !expanded.contains(item.categoryId)

        fun clickSeeMore() {
            expanded.add(item.categoryId)
            notifyItemChanged(position)
        }
    }

    companion object {
        const val FOLD_ROWS = 5
    }
}
