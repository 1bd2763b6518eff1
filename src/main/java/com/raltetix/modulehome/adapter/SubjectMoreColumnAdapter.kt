/*
 * Panel listing every subject category. It keeps no selection and only forwards taps, giving the
 * listener the tapped row's position together with its item.
 */
package com.raltetix.modulehome.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.base.BaseRecyclerAdapter
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.request.bean.CategoriesBean

/**
 * 专题全部栏目面板
 */
class SubjectMoreColumnAdapter : BaseRecyclerAdapter<CategoriesBean>() {
    private var itemClickListener: OnItemClickListener? = null

    fun setItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    override fun getItemLayoutResId(viewType: Int): Int {
        return R.layout.item_subject_more_column
    }

    override fun onBindItem(binding: ViewDataBinding?, item: CategoriesBean?, holder: RecyclerView.ViewHolder?) {
        binding?.setVariable(BR.data, item)
        holder?.itemView?.setOnClickListener {
            // Position is read at tap time while item is the one captured at bind, so both
            // describe the same row unless the list changed without a rebind.
            itemClickListener?.onItem(holder.adapterPosition, item)
        }
    }

    interface OnItemClickListener {
        fun onItem(position: Int, data: CategoriesBean?)
    }
}
