/*
 * Binds each ServeSettingBean row and hands it a ServeItemAdapter through the recycleAdapter
 * variable.
 */
package com.raltetix.modulehome.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.base.BaseRecyclerAdapter
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.request.bean.ServeSettingBean

class ServeAdapter : BaseRecyclerAdapter<ServeSettingBean>() {

    override fun getItemLayoutResId(viewType: Int): Int {
        return R.layout.item_serve
    }

    override fun onBindItem(binding: ViewDataBinding?, item: ServeSettingBean?, holder: RecyclerView.ViewHolder) {
        binding?.setVariable(BR.data, item)
        // A new inner adapter on each bind, so recycled rows never share one between items.
        binding?.setVariable(BR.recycleAdapter, ServeItemAdapter())
    }
}
