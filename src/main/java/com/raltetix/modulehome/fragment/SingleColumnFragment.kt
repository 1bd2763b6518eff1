/*
 * Fills its container with one child fragment, picked in one of two ways. With a page id and no
 * columnId, it observes the page's single-column setting and builds the child from funcSetting
 * once the request answers. Otherwise it builds a news list for the columnId argument straight
 * away. No binding variables are passed to the layout.
 */
package com.raltetix.modulehome.fragment

import android.os.Bundle
import android.view.View
import com.raltetix.core.base.BaseMVVMFragment
import com.raltetix.modulehome.R
import com.raltetix.modulehome.helper.FragmentGetHelper
import com.raltetix.modulehome.viewmodel.ColumnFragmentViewModel

class SingleColumnFragment : BaseMVVMFragment<ColumnFragmentViewModel>() {
    override fun getViewModelClass(): Class<ColumnFragmentViewModel>
        = ColumnFragmentViewModel::class.java

    override fun getLayoutResource(): Int
        = R.layout.fragment_single_column

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setWhiteStatusBarColor(R.id.top_view)
        // With no arguments, only the status bar is set and the container stays empty.
        if (arguments == null) return
        viewModel.showBackArrows.value = arguments!!.getBoolean("INTENT_SHOW_BACK_ARROWS", false)
        viewModel.title.value = arguments!!.getString("INTENT_PAGE_TITLE")
        if (arguments!!.getString("columnId") == null && arguments!!.containsKey("INTENT_PAGE_ID")) {
            // 单栏模版：栏目由页面的单栏设置给出
            viewModel.singleColumnData.observe(viewLifecycleOwner) {
                // Each new value of singleColumnData replaces the child again, so a later emission
                // discards the earlier fragment.
                childFragmentManager.beginTransaction().replace(R.id.container, FragmentGetHelper.getFragment(it?.funcSetting, false, null, false)).commit()
            }
            viewModel.requestSingColumnSetting(arguments!!.getInt("INTENT_PAGE_ID"))
            return
        }
        // columnId may still be null here, when INTENT_PAGE_ID is also absent. If the helper
        // returns null, the container is left empty.
        val fragment = FragmentGetHelper.getNewsListFragment(arguments!!.getString("columnId"), false,null, false)
        if (fragment != null) {
            // The replace runs on every view creation; a second call on the same fragment swaps out
            // the earlier list in the container.
            childFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
        }
    }

    override fun getBindingParams(): Map<Int, Any>? {
        return null
    }
}
