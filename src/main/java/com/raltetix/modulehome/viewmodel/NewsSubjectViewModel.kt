/*
 * Loads the articles of a subject by articleId for a paged list. requestNewsSubjects always
 * fetches the first page, while requestNewsSubject fetches the current page and rolls it back on
 * error; both replace subjectNewsData with the latest page. The refresh and load-more listeners
 * reuse the stored articleId, so setArticleId or a request must come first. curPosition, curFocus
 * and showMoreColumn are plain shared state, with showMoreColumn starting false.
 */
package com.raltetix.modulehome.viewmodel

import androidx.lifecycle.MutableLiveData
import com.raltetix.core.base.BaseViewModel
import com.raltetix.request.RetrofitFactory
import com.raltetix.request.bean.SubjectArticleBean
import com.raltetix.request.net.BaseObserver
import com.raltetix.request.service.ApiService
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 专题：NewsSubjectsFragment 按栏目分组，NewsSubjectFragment 为分页的文章列表
 */
class NewsSubjectViewModel : BaseViewModel() {
    val subjectNewsData = MutableLiveData<SubjectArticleBean>()
    val curPosition = MutableLiveData<Int>()
    val curFocus = MutableLiveData<Int>()
    val showMoreColumn = MutableLiveData<Boolean>(false)
    /**
     * Page most recently requested; load more raises it before requesting and errors roll it back.
     */
    var page = 1
    private val rows = 20
    private var articleId = 0

    fun setArticleId(id: Int) {
        articleId = id
    }

    /**
     * Fetches page 1 without touching page, but still records articleId for later listener calls.
     */
    fun requestNewsSubjects(articleId: Int) {
        this.articleId = articleId
        RetrofitFactory.getInstance().createApi(ApiService::class.java)
            .getSubjectArticles(articleId, 1, rows)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<SubjectArticleBean>() {
                override fun onSuccees(data: SubjectArticleBean?) {
                    subjectNewsData.value = data
                }
            })
    }

    fun requestNewsSubject(articleId: Int, layout: RefreshLayout? = null) {
        this.articleId = articleId
        // Snapshot of the page being requested, so the error handler can tell whether page has
        // moved on since.
        val requestedPage = page
        RetrofitFactory.getInstance().createApi(ApiService::class.java)
            .getSubjectArticles(articleId, page, rows)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                // Undoes the load-more increment only if no later call changed page: page 2
                // failing while page is still 2 returns it to 1, and page 1 never drops to 0. This
                // runs on the main thread since it sits after observeOn.
                if (requestedPage > 1 && page == requestedPage) page--
                layout?.finishRefresh(false)
                layout?.finishLoadMore(false)
            }
            .subscribe(object : BaseObserver<SubjectArticleBean>() {
                override fun onSuccees(data: SubjectArticleBean?) {
                    subjectNewsData.value = data
                }

            })
    }

    val refreshListener = object : OnRefreshListener {
        override fun onRefresh(it: RefreshLayout) {
            page = 1
            requestNewsSubject(articleId, it)
        }
    }

    val loadMoreListener = object : OnLoadMoreListener {
        override fun onLoadMore(it: RefreshLayout) {
            val items = subjectNewsData.value?.article?.items
            // Loads more only when the last page was full: 20 items moves page from 1 to 2, while
            // 13 items or no data ends paging with no more data.
            if (items != null && items.size >= rows) {
                page++
                requestNewsSubject(articleId, it)
            } else {
                it.finishLoadMore(0, true, true)
            }
        }
    }
}
