/*
 * Column strip with one highlighted position. A tap moves the highlight and then tells the
 * listener, and outside code can also move it through setCurrFocusPagePos.
 */
package com.raltetix.modulehome.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.base.BaseRecyclerAdapter
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.request.bean.ColumnItem

/**
 * 栏目条，当前页的栏目高亮
 */
class ColumnAdapter : BaseRecyclerAdapter<ColumnItem>() {
    private var itemClickListener: ItemClickListener? = null
    private var currFocusPagePos = 0

    fun setItemClickListener(listener: ItemClickListener?) {
        itemClickListener = listener
    }

    fun setCurrFocusPagePos(pos: Int) {
        if (pos == currFocusPagePos) return
        val old = currFocusPagePos
        currFocusPagePos = pos
        // Only the old and new rows rebind: moving focus from 2 to 5 refreshes rows 2 and 5, and a
        // repeated 5 is skipped above.
        notifyItemChanged(old)
        notifyItemChanged(pos)
    }

    override fun getItemLayoutResId(viewType: Int): Int {
        return R.layout.item_column
    }

    override fun onBindItem(binding: ViewDataBinding?, item: ColumnItem?, holder: RecyclerView.ViewHolder) {
        binding?.setVariable(BR.data, item)
        binding?.setVariable(BR.isFocused, holder.adapterPosition == currFocusPagePos)
        binding?.root?.setOnClickListener {
            // Position is read at tap time, not captured at bind, so it stays right after rows
            // shift.
            val pos = holder.adapterPosition
            setCurrFocusPagePos(pos)
            itemClickListener?.onItemClick(pos)
        }
    }

    interface ItemClickListener {
        fun onItemClick(pos: Int)
    }
}
