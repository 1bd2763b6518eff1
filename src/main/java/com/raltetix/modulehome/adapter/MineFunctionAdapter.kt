/*
 * Binds VerticalMenu rows, each with its own MineFunctionClickListener for the item and a flag
 * that controls its divider line.
 */
package com.raltetix.modulehome.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.base.BaseRecyclerAdapter
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.request.bean.VerticalMenu

class MineFunctionAdapter : BaseRecyclerAdapter<VerticalMenu>() {

    override fun getItemLayoutResId(viewType: Int): Int {
        return R.layout.item_mine_function
    }

    override fun onBindItem(binding: ViewDataBinding?, item: VerticalMenu?, holder: RecyclerView.ViewHolder) {
        binding?.setVariable(BR.data, item)
        // visibleLine is false only on the last row: with 4 items, positions 0 to 2 get true and
        // position 3 gets false.
        binding?.setVariable(BR.visibleLine, holder.adapterPosition < itemCount - 1)
        binding?.root?.setOnClickListener(MineFunctionClickListener(item))
    }
}
