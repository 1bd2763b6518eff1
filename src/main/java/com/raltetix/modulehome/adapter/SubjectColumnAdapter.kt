/*
 * Subject column strip with one focused index. Taps move focus and notify the listener unless
 * setItemFocusable(false) has turned them off.
 */
package com.raltetix.modulehome.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.base.BaseRecyclerAdapter
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.request.bean.CategoriesBean

/**
 * 专题栏目条，currFocus 为当前选中的栏目
 */
class SubjectColumnAdapter : BaseRecyclerAdapter<CategoriesBean>() {
    private var currFocus = 0
    private var focusable = true
    private var itemClickListener: ItemClickListener? = null

    fun setItemClickListener(listener: ItemClickListener) {
        itemClickListener = listener
    }

    fun setCurrFocusPagePos(pos: Int) {
        // Unlike ColumnAdapter, every row rebinds here, and there is no equality check, so even
        // the same index redraws the whole strip.
        currFocus = pos
        notifyDataSetChanged()
    }

    fun setItemFocusable(focusable: Boolean) {
        // Only read on tap; no rows rebind.
        this.focusable = focusable
    }

    override fun getItemLayoutResId(viewType: Int): Int {
        return R.layout.item_subject_column
    }

    override fun onBindItem(binding: ViewDataBinding?, item: CategoriesBean?, holder: RecyclerView.ViewHolder?) {
        binding?.setVariable(BR.data, item)
        binding?.setVariable(BR.isFocused, currFocus == holder?.adapterPosition)
        holder?.itemView?.setOnClickListener {
            if (focusable) {
                // Tapping index 2 of 3 sets focus to 2, redraws all three rows with row 2
                // highlighted, then passes 2 to the listener.
                setCurrFocusPagePos(holder.adapterPosition)
                itemClickListener?.onItemClick(holder.adapterPosition)
            }
        }
    }

    interface ItemClickListener {
        fun onItemClick(pos: Int)
    }
}
