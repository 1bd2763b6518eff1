/*
 * Supplies fragments to a ViewPager from a replaceable list, resuming only the current page.
 */
package com.raltetix.modulehome.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class FragmentAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var fragmentList: List<Fragment> = ArrayList<Fragment>()

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    /**
     * Replaces the list reference and asks the pager to refresh its pages.
     */
    fun setFragments(lists: List<Fragment>){
        fragmentList = lists
        notifyDataSetChanged()
    }
}
