/*
 * Lists hot search words; a tap passes the tapped item's words to itemClickListener, and each row
 * also gets its adapter position for the layout to use.
 */
package com.raltetix.modulehome.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.base.BaseRecyclerAdapter
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.request.bean.HotSearchItem

/**
 * 热门搜索，点击后按该词搜索
 */
class HotSearchAdapter : BaseRecyclerAdapter<HotSearchItem>() {
    var itemClickListener: ((String) -> Unit)? = null

    override fun getItemLayoutResId(viewType: Int): Int {
        return R.layout.item_hot_search
    }

    override fun onBindItem(binding: ViewDataBinding?, item: HotSearchItem?, holder: RecyclerView.ViewHolder?) {
        binding?.setVariable(BR.data, item)
        // Falls back to 0 when no holder is given.
        binding?.setVariable(BR.position, holder?.adapterPosition ?: 0)
        holder?.itemView?.setOnClickListener {
            // A null item or an unset listener makes the tap a no-op.
            item?.let { itemClickListener?.invoke(it.words) }
        }
    }
}
