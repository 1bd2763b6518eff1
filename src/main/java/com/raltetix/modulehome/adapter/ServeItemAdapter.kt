/*
 * Binds each service setting item into item_serve_item via data binding, giving the layout the
 * item as data and a ClickProxy as its click handler.
 */
package com.raltetix.modulehome.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.base.BaseRecyclerAdapter
import com.raltetix.core.manager.ActivityIntentHelper
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.request.bean.ServeSettingItem

class ServeItemAdapter() : BaseRecyclerAdapter<ServeSettingItem?>() {

    override fun getItemLayoutResId(viewType: Int): Int {
        return R.layout.item_serve_item
    }

    override fun onBindItem(
        binding: ViewDataBinding?,
        item: ServeSettingItem?,
        holder: RecyclerView.ViewHolder
    ) {
        binding?.setVariable(BR.data, item)
        binding?.setVariable(BR.click, ClickProxy(item));
    }

    /**
     * A null item passes null for both funcSetting and name to ActivityIntentHelper.intent.
     */
    inner class ClickProxy(private var item: ServeSettingItem?) {
        fun serveItemClick() {
            ActivityIntentHelper.intent(item?.funcSetting, item?.name)
        }
    }
}
