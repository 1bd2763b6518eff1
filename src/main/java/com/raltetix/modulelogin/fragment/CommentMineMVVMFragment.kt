/*
 * Shows the list behind tab 1 of MyCommentViewModel. A CommentMineAdapter goes to the layout
 * through the adapter binding variable. After the view exists, the fragment sets the tab, observes
 * the comment data and then starts the request.
 */
package com.raltetix.modulelogin.fragment

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.raltetix.core.base.BaseMVVMFragment
import com.raltetix.modulelogin.BR
import com.raltetix.modulelogin.R
import com.raltetix.modulelogin.adapter.CommentMineAdapter
import com.raltetix.modulelogin.viewmodel.MyCommentViewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class CommentMineMVVMFragment : BaseMVVMFragment<MyCommentViewModel>() {

    override fun getViewModelClass() = MyCommentViewModel::class.java

    override fun getBindingParams(): MutableMap<Int, Any> {
        return mutableMapOf<Int, Any>().apply {
            this[BR.adapter] = CommentMineAdapter()
        }
    }

    override fun getLayoutResource() = R.layout.fragment_comment_mine

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.currentTab.value = 1
        // Every emission, empty or not, stops both the refresh and load-more animations. The
        // layout is looked up again on each call, and the safe calls skip the work when the view
        // is already gone.
        viewModel.myCommentBean.observe(viewLifecycleOwner, Observer {
            val layout = this.view?.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
            layout?.finishRefresh()
            layout?.finishLoadMore()
        })
        viewModel.requestCommentMine()
    }
}
