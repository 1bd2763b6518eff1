/*
 * Adapter for a comment list: every item uses item_my_comment and is handed to the layout's data
 * variable.
 */
package com.raltetix.modulelogin.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.base.BaseRecyclerAdapter
import com.raltetix.modulelogin.BR
import com.raltetix.modulelogin.R
import com.raltetix.request.bean.MyCommentItem

class MyCommentsAdapter : BaseRecyclerAdapter<MyCommentItem?>() {

    override fun getItemLayoutResId(viewType: Int): Int {
        return R.layout.item_my_comment
    }

    override fun onBindItem(
        binding: ViewDataBinding?,
        item: MyCommentItem?,
        holder: RecyclerView.ViewHolder
    ) {
        // Skipped when there is no binding; a null item is still bound as null.
        binding?.setVariable(BR.data, item)
    }
}
