/*
 * Adapter for the points list: every item uses item_integral_get_detail and is handed to the
 * layout's data variable.
 */
package com.raltetix.modulelogin.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.base.BaseRecyclerAdapter
import com.raltetix.modulelogin.BR
import com.raltetix.modulelogin.R
import com.raltetix.request.bean.IntegralList

class PointListAdapter : BaseRecyclerAdapter<IntegralList?>() {

    override fun getItemLayoutResId(viewType: Int): Int {
        return R.layout.item_integral_get_detail
    }

    override fun onBindItem(
        binding: ViewDataBinding?,
        item: IntegralList?,
        holder: RecyclerView.ViewHolder
    ) {
        // Skipped when there is no binding; a null item is still bound as null.
        binding?.setVariable(BR.data, item)
    }
}
