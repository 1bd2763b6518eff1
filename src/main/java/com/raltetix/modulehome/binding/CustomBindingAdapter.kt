/*
 * Binding adapters for ViewPager. Each attaches the given pager adapter only when it differs from
 * the current one, so rebinding doesn't reset the pager, then pushes the new columns or fragments
 * to it.
 */
package com.raltetix.modulehome.binding

import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.raltetix.modulehome.adapter.FragmentAdapter
import com.raltetix.modulehome.adapter.NewsFragmentAdapter
import com.raltetix.request.bean.ColumnItem

object CustomBindingAdapter {

    @BindingAdapter(requireAll = false, value = ["adapter", "newsFragment"])
    @JvmStatic
    fun setNewsFragment(viewPager: ViewPager, adapter: NewsFragmentAdapter?, columns: List<ColumnItem>?) {
        // requireAll = false lets either attribute be absent; with no adapter there is nothing to
        // feed.
        if (adapter == null) return
        if (viewPager.adapter !== adapter) viewPager.adapter = adapter
        adapter.setColumns(columns)
    }

    @BindingAdapter(requireAll = false, value = ["adapter", "fragments"])
    @JvmStatic
    fun setFragments(viewPager: ViewPager, adapter: FragmentAdapter?, fragments: List<Fragment>?) {
        if (adapter == null) return
        if (viewPager.adapter !== adapter) viewPager.adapter = adapter
        if (fragments != null) adapter.setFragments(fragments)
    }
}
