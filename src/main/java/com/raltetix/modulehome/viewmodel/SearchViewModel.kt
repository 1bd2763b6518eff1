/*
 * Drives the search screen. The keyboard search action reads the typed text into searchContent,
 * resets page and calls goSearch. Refresh and load-more reuse that text to fetch page 1 or the
 * next page into articleSearchData. Hot search terms load separately into hotSearchs through the
 * same NewsSearchModel.
 */
package com.raltetix.modulehome.viewmodel

import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.raltetix.core.app.BaseApplication
import com.raltetix.core.base.BaseViewModel
import com.raltetix.core.commonutils.KeyBoardUtils
import com.raltetix.core.commonutils.ToastUtils
import com.raltetix.modulehome.model.NewsSearchModel
import com.raltetix.request.bean.ArticleSearchBean
import com.raltetix.request.bean.HotSearchItem
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class SearchViewModel : BaseViewModel() {
    private val controller: NewsSearchModel by lazy { NewsSearchModel() }
    val hotSearchs = MutableLiveData<List<HotSearchItem>>()
    val showSearchList = MutableLiveData<Boolean>(false)
    val isSearchLoading = MutableLiveData<Boolean>(false)
    val articleSearchData = MutableLiveData<ArticleSearchBean>()
    val historySearchData=MutableLiveData<List<String>>()

    val showClear = MutableLiveData<Boolean>()
    var page = 1
    private val rows =20
    var searchContent:String?=null

    fun requestHotSearchs() {
        controller.getHotSearchs(hotSearchs)
    }

    /**
     * content must be non-null, because the !! throws otherwise; the current page and the fixed 20
     * rows go to the model along with articleSearchData and isSearchLoading.
     */
    fun goSearch(content:String?) {
        controller.getArticleSearch(content!!, page, rows, articleSearchData, isSearchLoading)

    }

    private val onEditorActionListener = object :TextView.OnEditorActionListener{
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            v?.let {
                // Only the IME search action starts a query; any other action returns false, so
                // the action is not consumed and the TextView's normal handling still applies.
                if (actionId==EditorInfo.IME_ACTION_SEARCH){
                    KeyBoardUtils.closeKeybord(v,v.context)
                    searchContent = v.text.toString()
                    // An empty query shows a toast and consumes the action without searching.
                    if (TextUtils.isEmpty(searchContent)){
                        ToastUtils.showToast(BaseApplication.instance,"搜索内容不能为空")
                        return true
                    }
                    // A new query restarts paging at page 1 and raises isSearchLoading before the
                    // request goes out.
                    page=1
                    isSearchLoading.value=true
                    goSearch(searchContent)
                    return true
                }
                return false
            }
            return false
        }
    }

    fun getOnEditorActionListener():TextView.OnEditorActionListener{
        return onEditorActionListener
    }

    val refreshListener = object : OnRefreshListener{
        override fun onRefresh(it: RefreshLayout) {
            // Refresh repeats the last submitted query from page 1, so searchContent must already
            // have been set by the editor action.
            page=1
            goSearch(searchContent)
        }
    }
    val loadMoreListener =
            object : OnLoadMoreListener {
                override fun onLoadMore(it: RefreshLayout) {
                    var articleBean = articleSearchData.value
                    if (articleBean == null) {
                        it.finishLoadMore(0, false, true);
                    } else {
                        val  items= articleBean.items
                        // A full page of 20 items means more may follow, so the next page is
                        // requested; for example, a page 1 response with 20 items asks for page 2.
                        if (items.size >= rows) {
                            page = page+1
                            goSearch(searchContent)
                        } else {
                            it.finishLoadMore(1000, true, true);
                        }
                        it.finishLoadMore(2000)
                    }
                }

            }


}
