/*
 * Shows a live comment room in a RecyclerView with SmartRefreshLayout load-more.
 * getActivityViewModelStore returns true, and the base class reads that value when it chooses
 * which store supplies the ArticleDetailViewModel. The articleId from the arguments is required.
 * The first page is requested with cursor 0, and each load-more passes the id of the last loaded
 * item as the next cursor. Changes to liveCommentData refresh the whole list, and a new
 * liveCommentItem scrolls the list back to position 0.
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
import com.raltetix.modulehome.adapter.LiveCommentRoomAdaptr
import com.raltetix.modulehome.viewmodel.ArticleDetailViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

/**
 * <p>
 *  评论直播室
 */
class LiveCommentFragment : BaseMVVMFragment<ArticleDetailViewModel>() {
    private var articleId = 0
    private var layoutManager: LinearLayoutManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getBindingParams reads this with !!, so it relies on onCreate having run first.
        layoutManager = LinearLayoutManager(context)
        layoutManager!!.orientation = LinearLayoutManager.VERTICAL
    }

    override fun getActivityViewModelStore(): Boolean {
        return true
    }

    override fun getViewModelClass(): Class<ArticleDetailViewModel> {
        return ArticleDetailViewModel::class.java
    }

    override fun getBindingParams(): MutableMap<Int, Any> {
        val bindingParams = mutableMapOf<Int, Any>()
        bindingParams[BR.adapter] = LiveCommentRoomAdaptr()
        bindingParams[BR.linearLayoutManager] = layoutManager!!
        bindingParams[BR.loadMoreListener] = loadMoreListener
        return bindingParams
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_live_comment_room
    }

    private val loadMoreListener = object : OnLoadMoreListener {
        override fun onLoadMore(it: RefreshLayout) {
            val videoLiveCommentData = viewModel.liveCommentData.value
            // The last loaded item's id is the cursor: with item ids [9, 7, 4], the next call is
            // requestComment(articleId, 4).
            if (videoLiveCommentData != null && videoLiveCommentData.hasNextPage) {
                val id = videoLiveCommentData.items!![videoLiveCommentData.items!!.size - 1].id
                viewModel.requestComment(articleId, id)
            } else {
                // The arguments mean no delay, success, and no more data, so the footer stops
                // offering to load more.
                it.finishLoadMore(0, true, true) //加载完成，设置没有更多数据
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.run {
            articleId = getInt("articleId", 0)
        }
        // 0 is the default when the argument is missing, so a missing articleId stops the fragment
        // here.
        if (articleId == 0) {
            throw IllegalArgumentException("Cannot find articleId from arguments.")
        }
        //监听最外部的数据
        viewModel.liveCommentData.observe(viewLifecycleOwner, Observer {
            // The whole list is redrawn each time the top-level comment data changes.
            view.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.notifyDataSetChanged()
        })

        //内部的数据变化
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        viewModel.liveCommentItem.observe(viewLifecycleOwner, Observer {
            recyclerView?.scrollToPosition(0)
        })
        // Cursor 0 asks for the first page.
        viewModel.requestComment(articleId, 0)
    }


}
