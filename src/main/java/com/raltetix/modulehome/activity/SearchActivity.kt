/*
 * Search screen built on BaseMVVMActivity with SearchViewModel. getBindingParams hands the
 * adapters, layout helpers, text watcher and click proxy to the layout by BR id. Search history is
 * a JSON list of strings in ACache; it is loaded into historySearchData at start and redrawn as
 * clickable chips whenever it changes. Tapping a hot term or a history chip writes it into the
 * search box and fires the view model's editor action listener with IME_ACTION_SEARCH. Each result
 * delivery ends refresh and load more, sets the highlight term, records the term on page 1 and
 * switches to the result list.
 */
package com.raltetix.modulehome.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.core.commonutils.ACache
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.ArticleSearchAdapter
import com.raltetix.modulehome.adapter.HotSearchAdapter
import com.raltetix.modulehome.viewmodel.SearchViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zhy.view.flowlayout.FlowLayout

/**
 * 搜索：热门搜索、搜索历史、搜索结果
 */
class SearchActivity : BaseMVVMActivity<SearchViewModel>() {
    private val articleSearchAdapter = ArticleSearchAdapter()
    private val hotSearchAdapter = HotSearchAdapter()
    private val aCache = ACache()

    override fun getViewModelClass(): Class<SearchViewModel> {
        return SearchViewModel::class.java
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_search
    }

    override fun getBindingParams(): MutableMap<Int, Any> {
        val params = mutableMapOf<Int, Any>()
        params[BR.articleSearchAdapter] = articleSearchAdapter
        params[BR.hotSearchAdapter] = hotSearchAdapter
        params[BR.itemDecoration] = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        params[BR.textChangedListener] = textWatcher
        params[BR.linearLayoutManager] = LinearLayoutManager(this)
        params[BR.click] = ClickProxy()
        return params
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWhiteStatusBarColor()
        // Hot terms go through the same search path as history chips.
        hotSearchAdapter.itemClickListener = { search(it) }
        // The observer is attached before the stored list is set, so the chips are built from that
        // list.
        viewModel.historySearchData.observe(this, Observer { showHistory(it) })
        viewModel.historySearchData.value = readHistory()
        viewModel.articleSearchData.observe(this, Observer {
            val refreshLayout = findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
            articleSearchAdapter.highlight = viewModel.searchContent
            // Only the first page adds the term, so loading more pages does not reorder the
            // history.
            if (viewModel.page == 1) addHistory(viewModel.searchContent)
            viewModel.showSearchList.value = true
        })
        viewModel.requestHotSearchs()
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            val empty = TextUtils.isEmpty(s)
            // showClear follows whether the watched text is empty.
            viewModel.showClear.value = !empty
            //清空搜索词时回到热门搜索和搜索历史
            if (empty) viewModel.showSearchList.value = false
        }
    }

    private fun search(content: String) {
        val tvSearch = findViewById<EditText>(R.id.tv_search)
        tvSearch.setText(content)
        // This puts the cursor at the end of the inserted term.
        tvSearch.setSelection(content.length)
        // This reuses the editor action path, so a tapped term is searched the same way as a typed
        // one.
        viewModel.getOnEditorActionListener().onEditorAction(tvSearch, EditorInfo.IME_ACTION_SEARCH, null)
    }

    private fun readHistory(): List<String> {
        val json = aCache.getString(KEY_CACHE_SEARCH_HISTORY)
        // A missing or empty cache value gives an empty list without parsing.
        if (TextUtils.isEmpty(json)) return emptyList()
        return Gson().fromJson(json, object : TypeToken<List<String>>() {}.type)
    }

    private fun addHistory(content: String?) {
        if (TextUtils.isEmpty(content)) return
        // The new list puts the term first, then the old entries without that term, capped at
        // MAX_HISTORY. For example, history [a, b, c] and a search for b give [b, a, c]; an 11th
        // distinct term drops the last entry.
        val history = mutableListOf(content!!)
        viewModel.historySearchData.value?.filterTo(history) { it != content }
        val list = history.take(MAX_HISTORY)
        // The cache and the LiveData get the same list, so the stored and shown history agree.
        aCache.put(KEY_CACHE_SEARCH_HISTORY, Gson().toJson(list))
        viewModel.historySearchData.value = list
    }

    private fun showHistory(list: List<String>?) {
        val flowLayout = findViewById<FlowLayout>(R.id.flowLayout)
        // The chips are rebuilt from scratch on each change, so removed entries disappear.
        flowLayout.removeAllViews()
        list?.forEach { content ->
            val tv = LayoutInflater.from(this).inflate(R.layout.item_search_history, flowLayout, false) as TextView
            tv.text = content
            tv.setOnClickListener { search(content) }
            flowLayout.addView(tv)
        }
        // The history section is hidden for a null or empty list, such as after clearRecords.
        findViewById<View>(R.id.cl_search_history).visibility =
            if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Passed to the layout under BR.click; its methods serve as the layout's click handlers.
     */
    inner class ClickProxy {
        fun clickClear() {
            findViewById<EditText>(R.id.tv_search).setText("")
        }

        fun back() {
            finish()
        }

        fun clearRecords() {
            // Removing the cache entry and then setting an empty list clears both the stored and
            // the shown history.
            aCache.remove(KEY_CACHE_SEARCH_HISTORY)
            viewModel.historySearchData.value = emptyList()
        }
    }

    companion object {
        const val KEY_CACHE_SEARCH_HISTORY = "KEY_CACHE_SEARCH_HISTORY"
        private const val MAX_HISTORY = 10
    }
}
