/*
 * Shows two columns as tabs in a ViewPager. It reads the page id and type from the arguments, asks
 * ColumnFragmentViewModel for the double-column settings, and builds one child fragment per column
 * once the settings arrive. The pager's page count stays 0 until the settings are observed, and
 * then becomes 2. The selected tab lives in viewModel.currentTab, which is written by the tab
 * clicks, by pager swipes and by the default-column choice.
 */
package com.raltetix.modulehome.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import com.raltetix.core.base.BaseMVVMFragment
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.helper.FragmentGetHelper
import com.raltetix.modulehome.viewmodel.ColumnFragmentViewModel
import com.raltetix.request.bean.DoubleColumnBean

/**
 * <p>
 *  双栏页面
 */
class DoubleColumnFragment : BaseMVVMFragment<ColumnFragmentViewModel>() {
    /**
     * Both branches below read the same "INTENT_PAGE_ID" key, so type only decides whether the
     * back-arrow flag is read.
     */
    private var pageId = 0
    private var type = 0

    /**
     * Held in a field so the settings observer can tell the pager that the page count has changed.
     */
    private var fragmentAdapter: FragmentAdapter? = null
    /**
     * The count the adapter reports: 0 before the settings arrive, and 2 after.
     */
    private var pageSize = 0

    override fun getViewModelClass(): Class<ColumnFragmentViewModel> {
        return ColumnFragmentViewModel::class.java
    }

    override fun getBindingParams(): MutableMap<Int, Any> {
        val bindingParams = mutableMapOf<Int, Any>()
        bindingParams[BR.click] = ClickProxy()
        fragmentAdapter = FragmentAdapter(childFragmentManager)
        bindingParams[BR.adapter] = fragmentAdapter!!
        bindingParams[BR.pagerListener] = pagerListener
        return bindingParams
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_double_column
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setWhiteStatusBarColor(R.id.top_view)
        arguments?.run {
            type = getInt("INTENT_TYPE", 0)
            // With type 0 showBackArrows is not set, so its value comes from wherever else it is
            // set.
            if (type == 0) {
                pageId = getInt("INTENT_PAGE_ID", 0)
            } else {
                //单页面
                viewModel.showBackArrows.value = getBoolean("INTENT_SHOW_BACK_ARROWS", false)
                pageId = getInt("INTENT_PAGE_ID", 0)
            }
        }

        viewModel.doubleColumnData.observe(viewLifecycleOwner, object : Observer<DoubleColumnBean> {
            override fun onChanged(t: DoubleColumnBean) {
                if (t != null) {
                    // When the settings arrive with rightColumn.isDefault true, the pager gets two
                    // pages and currentTab becomes 1; with false it becomes 0.
                    pageSize = 2
                    if (t.rightColumn.isDefault) {
                        viewModel.currentTab.value = 1
                    } else {
                        viewModel.currentTab.value = 0
                    }
                } else {
                    pageSize = 0
                }
                // Makes the pager ask getCount again, so the change from 0 to 2 pages takes
                // effect.
                fragmentAdapter?.notifyDataSetChanged()
            }
        })
        // The request is sent only after the observer is registered.
        viewModel.requestDoubleColumnSettting(pageId, type)

    }

    inner class ClickProxy {
        /**
         * Finishes the whole host activity, not just this fragment.
         */
        fun clickBack() {
            activity?.finish()
        }

        fun clickLeftTab() {
            viewModel.currentTab.value = 0
        }

        fun clickRightTab() {
            viewModel.currentTab.value = 1
        }
    }

    private val pagerListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            // Writes swipes into the same currentTab that the tab clicks set, so both paths stay
            // in step.
            viewModel.currentTab.value = position
        }

    }

    /**
     * The state adapter destroys pages that are off screen and saves their state, and this
     * behavior flag lets only the visible page reach the resumed state.
     */
    inner class FragmentAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            return pageSize
        }

        /**
         * getItem only runs for positions below getCount, which is 0 until the settings exist, so
         * the !! reads happen after doubleColumnData is set; position 0 is the left column and any
         * other position is the right.
         */
        override fun getItem(position: Int): Fragment {
            var fragment: Fragment
            if (position == 0) {
                fragment = FragmentGetHelper.getFragment(viewModel.doubleColumnData.value!!.leftColumn.funcSetting, false, null, showBackArrows = false)
            } else {
                fragment = FragmentGetHelper.getFragment(viewModel.doubleColumnData.value!!.rightColumn.funcSetting, false, null, showBackArrows = false)
            }
            return fragment
        }
    }

}
