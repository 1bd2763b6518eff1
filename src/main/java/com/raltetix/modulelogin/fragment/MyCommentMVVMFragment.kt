/*
 * Shows the list behind tab 0 of MyCommentViewModel. A MyCommentsAdapter is handed to the layout's
 * adapter binding variable. In onViewCreated the fragment sets the tab, observes myCommentBean and
 * then calls requestMyComments.
 */
package com.raltetix.modulelogin.fragment

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.raltetix.core.base.BaseMVVMFragment
import com.raltetix.modulelogin.BR
import com.raltetix.modulelogin.R
import com.raltetix.modulelogin.adapter.MyCommentsAdapter
import com.raltetix.modulelogin.viewmodel.MyCommentViewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class MyCommentMVVMFragment : BaseMVVMFragment<MyCommentViewModel>() {

    override fun getViewModelClass() = MyCommentViewModel::class.java

    override fun getBindingParams(): MutableMap<Int, Any> {
        return mutableMapOf<Int, Any>().apply {
            this[BR.adapter] = MyCommentsAdapter()
        }
    }

    override fun getLayoutResource() = R.layout.fragment_my_comment


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.currentTab.value = 0
        // Whatever value arrives, the observer ends both pull-to-refresh and load-more on the
        // SmartRefreshLayout. The safe calls make this a no-op if the fragment's view has been
        // torn down.
        viewModel.myCommentBean.observe(viewLifecycleOwner, Observer {
            val layout = this.view?.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
            layout?.finishRefresh()
            layout?.finishLoadMore()
        })
        viewModel.requestMyComments()
    }

}
