/*
 * Pager adapter with one page per column. contentSourceType 1 gives a NewsListFragment keyed by
 * column id; any other value gives a WebViewFragment showing the column's link. Only the visible
 * page is resumed.
 */
package com.raltetix.modulehome.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.raltetix.modulehome.fragment.NewsListFragment
import com.raltetix.modulehome.fragment.WebViewFragment
import com.raltetix.request.bean.ColumnItem

/**
 * 每个栏目一页：资讯栏目为新闻列表，其他为网页
 */
class NewsFragmentAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private var columns: List<ColumnItem> = ArrayList()

    fun setColumns(list: List<ColumnItem>?) {
        // Null clears all pages.
        columns = list ?: ArrayList()
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment {
        val item = columns[position]
        val bundle = Bundle()
        val fragment: Fragment
        if (item.contentSourceType == 1) {
            fragment = NewsListFragment()
            bundle.putString("columnId", item.id)
        } else {
            fragment = WebViewFragment()
            bundle.putString("INTENT_PAGE_URL", item.detail.link)
        }
        fragment.arguments = bundle
        return fragment
    }

    override fun getCount(): Int {
        return columns.size
    }

    override fun getItemPosition(`object`: Any): Int {
        // Reporting every page as gone makes notifyDataSetChanged rebuild all pages from the new
        // columns instead of keeping fragments built for old ones.
        return PagerAdapter.POSITION_NONE
    }

    override fun getPageTitle(position: Int): CharSequence {
        return columns[position].name
    }
}
