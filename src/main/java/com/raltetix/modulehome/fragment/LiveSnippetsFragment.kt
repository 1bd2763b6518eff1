/*
 * Shows a live room's snippet list in pages for the articleId taken from the arguments. It uses
 * the ArticleDetailViewModel from the activity's store, shared with the host. Each request sends
 * the id of the last shown item as a cursor, with 0 meaning the first page. The replaceList flag
 * decides whether the next liveSnippetsData result replaces or extends the adapter list. The flag
 * starts true, is set again by an isAscOrder change, and is cleared after each result and before
 * each load-more request. A new liveSnippetsItem scrolls the list back to the top.
 */
package com.raltetix.modulehome.fragment

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.raltetix.core.base.BaseMVVMFragment
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.LiveSnippetsRoomAdapter
import com.raltetix.modulehome.viewmodel.ArticleDetailViewModel
import com.raltetix.request.bean.LiveSnippetsItem
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

/**
 * <p>
 *  快讯直播室
 */
class LiveSnippetsFragment : BaseMVVMFragment<ArticleDetailViewModel>() {
    private var articleId = 0
    private val adapter = LiveSnippetsRoomAdapter()
    /**
     * Created in onCreate because getBindingParams dereferences it with !!, so it must exist
     * before the binding is built.
     */
    private var layoutManager: LinearLayoutManager? = null

    /**
     * 下一页数据追加到列表末尾；重新排序后的第一页替换整个列表
     */
    private var replaceList = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutManager = LinearLayoutManager(context)
    }

    /**
     * Returning true scopes the view model to the activity, so order, snippets and pushed items
     * are shared with the host screen.
     */
    override fun getActivityViewModelStore(): Boolean {
        return true
    }

    override fun getViewModelClass(): Class<ArticleDetailViewModel> {
        return ArticleDetailViewModel::class.java
    }

    override fun getBindingParams(): MutableMap<Int, Any> {
        val bindingParams = mutableMapOf<Int, Any>()
        bindingParams[BR.adapter] = adapter
        bindingParams[BR.linearLayoutManager] = layoutManager!!
        bindingParams[BR.loadMoreListener] = loadMoreListener
        return bindingParams
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_live_snippets_room
    }

    private val loadMoreListener = object : OnLoadMoreListener {
        override fun onLoadMore(it: RefreshLayout) {
            val data = viewModel.liveSnippetsData.value
            val list = adapter.getList<LiveSnippetsItem>()
            // Example: if the list ends with an item whose id is 31 and the last result had
            // hasNextPage, the request uses 31 as the cursor and its result is appended.
            if (data != null && data.hasNextPage && list.isNotEmpty()) {
                replaceList = false
                viewModel.requestSnippets(articleId, list[list.size - 1].id)
            } else {
                // No request is made here; this ends loading at once, as a success, and marks that
                // there is no more data.
                it.finishLoadMore(0, true, true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.run {
            articleId = getInt("articleId", 0)
        }
        // Missing arguments and an articleId of 0 both throw, because 0 cannot be told apart from
        // the first-page cursor.
        if (articleId == 0) {
            throw IllegalArgumentException("Cannot find articleId from arguments.")
        }
        val refreshLayout = view.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
        viewModel.liveSnippetsData.observe(viewLifecycleOwner, Observer {
            val list = adapter.getList<LiveSnippetsItem>()
            // Clears only for the first page or after an order change; every later page appends.
            if (replaceList) list.clear()
            replaceList = false
            list.addAll(it.items)
            adapter.notifyDataSetChanged()
            refreshLayout?.finishLoadMore()
        })
        //切换排序后从第一页重新加载
        viewModel.isAscOrder.observe(viewLifecycleOwner, Observer {
            // changeOrder sets isAscOrder before requesting, so this observer raises the flag
            // before that first page arrives and the reordered page replaces the old list.
            replaceList = true
        })
        viewModel.liveSnippetsItem.observe(viewLifecycleOwner, Observer {
            view.findViewById<RecyclerView>(R.id.recyclerView)?.scrollToPosition(0)
        })
        // The first page, requested with cursor 0, replaces the initially empty list because
        // replaceList starts true.
        viewModel.requestSnippets(articleId, 0)
    }
}
