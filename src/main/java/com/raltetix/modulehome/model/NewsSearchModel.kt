/*
 * Fetches a hot-search list and paged keyword search results, each through RetrofitFactory on the
 * io scheduler, and delivers them on the main thread into LiveData the caller supplies. The
 * keyword search also clears a caller-owned loading flag when its request ends.
 */
package com.raltetix.modulehome.model

import androidx.lifecycle.MutableLiveData

import com.raltetix.request.RetrofitFactory
import com.raltetix.request.bean.ArticleSearchBean
import com.raltetix.request.bean.HotSearchItem
import com.raltetix.request.net.BaseObserver
import com.raltetix.request.service.ApiService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NewsSearchModel{
    fun getHotSearchs(hotSearchs: MutableLiveData<List<HotSearchItem>>) {
        // The fixed argument 6 is always sent; a null result is assigned unchanged.
        RetrofitFactory.getInstance().createApi(ApiService::class.java)
                .getHotSearch(6)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<List<HotSearchItem>>(){
                    override fun onSuccees(data: List<HotSearchItem>?) {
                        hotSearchs.value = data
                    }
                })
    }

    /**
     * page and rows pass straight to the API; each result replaces the LiveData value rather than
     * being appended to it.
     */
    fun getArticleSearch(keyword: String, page: Int, rows: Int, articleSearchData: MutableLiveData<ArticleSearchBean>, isSearchLoading: MutableLiveData<Boolean>) {
        RetrofitFactory.getInstance().createApi(ApiService::class.java)
                .getArticleSearch(keyword, page, rows)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ArticleSearchBean>(){
                    override fun onSuccees(data: ArticleSearchBean?) {
                        articleSearchData.value = data
                    }

                    // Clears the loading flag whenever BaseObserver ends the request, keeping the
                    // base end handling through super; this model never sets the flag to true.
                    override fun onRequestEnd() {
                        super.onRequestEnd()
                        isSearchLoading.value = false
                    }
                })
    }
}
