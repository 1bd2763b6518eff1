/*
 * Supplies a ViewPager with fragments taken from a prebuilt map, one page per column, keyed by
 * each column's id. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
 */
package com.raltetix.modulehome.adapter

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.raltetix.request.bean.ColumnItem

class FragmentPagersAdapter(fm: FragmentManager, columns: List<ColumnItem>, fragments: HashMap<String, Fragment>) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var columns: List<ColumnItem>? = columns
    var fragments: HashMap<String, Fragment>? = fragments

    override fun getItem(position: Int): Fragment {
        // Throws if the list or the map is null, or if the column's id has no fragment in the map.
        return fragments!![columns!![position].id]!!
    }

    override fun getCount(): Int {
        return if (columns.isNullOrEmpty()) 0 else columns!!.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any { // 初始化position位置的界面
        return super.instantiateItem(container, position)
    }

    override fun getItemPosition(`object`: Any): Int {
        // Returning POSITION_NONE makes notifyDataSetChanged drop and re-instantiate every page,
        // so new columns or fragments show up.
        return POSITION_NONE
    }
}
