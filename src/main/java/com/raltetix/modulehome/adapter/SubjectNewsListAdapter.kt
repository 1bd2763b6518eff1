package com.raltetix.modulehome.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.base.BaseRecyclerAdapter
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.databinding.ItemSubjectColumnNewslistBinding
import com.raltetix.modulehome.viewmodel.NewsSubjectViewModel
import com.raltetix.request.RetrofitFactory
import com.raltetix.request.bean.ArticleBean
import com.raltetix.request.bean.ArticleItem
import com.raltetix.request.bean.CategoriesBean
import com.raltetix.request.net.BaseObserver
import com.raltetix.request.service.ApiService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 专题分栏目列表：每个栏目一行，行内为该栏目的文章，"查看更多"加载该栏目的下一页
 */
class SubjectNewsListAdapter(private val articleId: Int, private val context: Context) :
    BaseRecyclerAdapter<CategoriesBean>() {
    private val rows = NewsSubjectViewModel.CATEGORY_ROWS
    private val loadedPages = HashMap<Int, Int>()
    private val moreArticles = HashMap<Int, MutableList<ArticleItem>>()
    private val noMore = HashSet<Int>()

    override fun getItemLayoutResId(viewType: Int): Int {
        return R.layout.item_subject_column_newslist
    }

    override fun onBindItem(binding: ViewDataBinding?, item: CategoriesBean?, holder: RecyclerView.ViewHolder?) {
        if (binding !is ItemSubjectColumnNewslistBinding || item == null) return
        val articlesView = binding.articlesView
        if (articlesView.layoutManager == null) {
            articlesView.layoutManager = LinearLayoutManager(context)
        }
        var newsListAdapter = articlesView.adapter as? NewsListAdapter
        if (newsListAdapter == null) {
            newsListAdapter = NewsListAdapter(context)
            articlesView.adapter = newsListAdapter
        }
        newsListAdapter.setList(item.articles + moreArticles[item.categoryId].orEmpty(), false)
        binding.setVariable(BR.data, item)
        binding.setVariable(BR.dataInterface, DataInterface(item, holder?.adapterPosition ?: 0))
    }

    inner class DataInterface(private val item: CategoriesBean, private val position: Int) {
        val showLoadMore: Boolean
            get() = item.articles.size >= rows && !noMore.contains(item.categoryId)

        fun clickSeeMore() {
            val page = (loadedPages[item.categoryId] ?: 1) + 1
            RetrofitFactory.getInstance().createApi(ApiService::class.java)
                .getSubjectCategoryArticles(articleId, item.categoryId, page, rows)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ArticleBean>() {
                    override fun onSuccees(data: ArticleBean?) {
                        val items = data?.items.orEmpty()
                        loadedPages[item.categoryId] = page
                        moreArticles.getOrPut(item.categoryId) { mutableListOf() }.addAll(items)
                        if (items.size < rows) noMore.add(item.categoryId)
                        notifyItemChanged(position)
                    }
                })
        }
    }
}
