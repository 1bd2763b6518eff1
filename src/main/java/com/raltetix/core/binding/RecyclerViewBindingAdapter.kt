/*
 * Adds layout attributes for RecyclerView. refreshData installs the adapter, giving a vertical
 * LinearLayoutManager if none is set, and pushes data into a BaseRecyclerAdapter, appending it
 * when hasNext is true. The other two adapters guard against out-of-range scroll positions and
 * against stacking item decorations when the binding reruns.
 */
package com.raltetix.core.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.base.BaseRecyclerAdapter

object RecyclerViewBindingAdapter {

    /**
     * 设置适配器（无LayoutManager时用纵向LinearLayoutManager）并把列表交给BaseRecyclerAdapter
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @BindingAdapter(value = ["adapter", "refreshData", "hasNext"], requireAll = false)
    fun refreshData(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?, data: List<*>?, hasNext: Boolean?) {
        // requireAll is false, so any of the three attributes may arrive null; with no adapter,
        // even the layout manager is left unset.
        if (adapter == null) return
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        }
        // The reference check keeps a rerun binding from setting the same adapter again.
        if (recyclerView.adapter !== adapter) {
            recyclerView.adapter = adapter
        }
        if (data != null && adapter is BaseRecyclerAdapter<*>) {
            // Example: with 20 rows shown and 10 new items, hasNext true builds a new 30-item
            // list, while false or null replaces the rows with the 10 items. Data for adapters
            // that are not BaseRecyclerAdapter is ignored.
            val base = adapter as BaseRecyclerAdapter<Any?>
            // hasNext true: a later page, appended to the rows already shown
            base.setData(if (hasNext == true) base.list + data else data as List<Any?>)
        }
    }

    @JvmStatic
    @BindingAdapter("smoothScrollToPosition")
    fun smoothScrollToPosition(recyclerView: RecyclerView, position: Int) {
        val count = recyclerView.adapter?.itemCount ?: 0
        // With 5 items, positions 0 to 4 scroll; 5 or -1 is ignored, as is any position when there
        // is no adapter.
        if (position in 0 until count) {
            recyclerView.smoothScrollToPosition(position)
        }
    }

    @JvmStatic
    @BindingAdapter("itemDecoration")
    fun setItemDecoration(recyclerView: RecyclerView, decoration: RecyclerView.ItemDecoration?) {
        // This adds a decoration only when none exists, so a rerun binding does not stack
        // duplicates; a different decoration passed later is ignored as well.
        if (decoration != null && recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(decoration)
        }
    }
}
