/*
 * Shows live-room comments, binding each LiveCommentItem to the item_live_comment layout as its
 * data variable.
 */
package com.raltetix.modulehome.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.base.BaseRecyclerAdapter
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.request.bean.LiveCommentItem

/**
 * 直播评论列表适配器
 */
class LiveCommentRoomAdaptr : BaseRecyclerAdapter<LiveCommentItem>() {

    /**
     * Hands out the base adapter's list property as a MutableList so callers can edit the rows it
     * binds from.
     */
    fun getList(): MutableList<LiveCommentItem> = list

    override fun getItemLayoutResId(viewType: Int): Int {
        return R.layout.item_live_comment
    }

    override fun onBindItem(binding: ViewDataBinding?, item: LiveCommentItem?, holder: RecyclerView.ViewHolder?) {
        binding?.setVariable(BR.data, item)
    }
}
