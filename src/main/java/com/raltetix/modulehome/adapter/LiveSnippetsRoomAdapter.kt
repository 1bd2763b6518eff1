/*
 * Plain RecyclerView adapter for live snippets over an untyped list. Each row binds one
 * LiveSnippetsItem and gets a nested SnippetsImageAdapter filled with that item's image URLs. Both
 * adapters share BindingHolder, which just keeps the inflated binding.
 */
package com.raltetix.modulehome.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.databinding.ItemLiveSnippetsBinding
import com.raltetix.request.bean.LiveSnippetsItem

/**
 * 直播快讯列表适配器，每条快讯的图片由 SnippetsImageAdapter 显示
 */
class LiveSnippetsRoomAdapter : RecyclerView.Adapter<LiveSnippetsRoomAdapter.BindingHolder>() {
    private val list = mutableListOf<Any>()

    /**
     * The unchecked cast lets callers choose the element type, but only LiveSnippetsItem may be
     * added, since onBindViewHolder casts every entry back to it.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getList(): MutableList<T> = list as MutableList<T>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_live_snippets, parent, false)
        return BindingHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val item = list[position] as LiveSnippetsItem
        holder.binding.setVariable(BR.data, item)
        val images = (holder.binding as ItemLiveSnippetsBinding).rvSnippetsImages
        // A fresh image adapter per bind keeps a recycled row from showing the previous item's
        // images; null imageUrls gives an empty strip.
        val imageAdapter = SnippetsImageAdapter()
        imageAdapter.getList<String>().addAll(item.imageUrls ?: emptyList())
        images.adapter = imageAdapter
        // Binds now instead of on the next frame, so the row is measured with its data.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = list.size

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    class SnippetsImageAdapter : RecyclerView.Adapter<BindingHolder>() {
        private val urls = mutableListOf<Any>()

        @Suppress("UNCHECKED_CAST")
        fun <T> getList(): MutableList<T> = urls as MutableList<T>

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
            val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_snippets_image, parent, false)
            return BindingHolder(binding)
        }

        override fun onBindViewHolder(holder: BindingHolder, position: Int) {
            // Each URL entry is bound as the image layout's data variable.
            holder.binding.setVariable(BR.data, urls[position])
            holder.binding.executePendingBindings()
        }

        override fun getItemCount(): Int = urls.size
    }
}
