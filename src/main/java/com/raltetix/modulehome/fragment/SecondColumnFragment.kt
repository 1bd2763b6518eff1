/*
 * Shows a column page whose tab strip and pager are kept in step through the view model's
 * currentPage. onViewCreated reads the title, type, page id and back-arrow flag from the
 * arguments, pushes them into the view model, and then requests the column settings for that page
 * and type. A tab click writes the clicked position into currentPage, and a pager swipe focuses
 * the matching tab and then writes currentPage. getBindingParams hands the tab adapter, the pager
 * listener, a pager adapter and the back-click handler to the layout.
 */
package com.raltetix.modulehome.fragment

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.raltetix.core.base.BaseMVVMFragment
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.ColumnAdapter
import com.raltetix.modulehome.adapter.NewsFragmentAdapter
import com.raltetix.modulehome.viewmodel.ColumnFragmentViewModel

class SecondColumnFragment : BaseMVVMFragment<ColumnFragmentViewModel>() {
    override fun getViewModelClass(): Class<ColumnFragmentViewModel>
        = ColumnFragmentViewModel::class.java

    private var pageId = 0
    private var type = 0
    private var title // 顶部标题
            : String? = ""

    private val columnAdapter = ColumnAdapter()

    override fun getLayoutResource(): Int
        = R.layout.fragment_second_column

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setWhiteStatusBarColor(R.id.top_view)
        if (arguments != null) {
            title = arguments!!.getString("INTENT_PAGE_TITLE", "")
            type = arguments!!.getInt("INTENT_TYPE", 0)
            // Type 0 reads only the page id. Any other type also takes the back-arrow flag.
            // Without arguments, pageId and type stay 0 and title stays "".
            if (type == 0) {
                pageId = arguments!!.getInt("INTENT_PAGE_ID", 0)
            } else {
                viewModel.showBackArrows.
                value = arguments!!.getBoolean("INTENT_SHOW_BACK_ARROWS", false)
                pageId = arguments!!.getInt("INTENT_PAGE_ID", 0)
            }
        }

        viewModel.title.value = title

        columnAdapter.setItemClickListener(object : ColumnAdapter.ItemClickListener{
            override fun onItemClick(pos: Int) {
               viewModel.currentPage.value = pos
            }
        })
        // This runs last, after the tab click listener is attached.
        viewModel.reqeustSecondColumnSetting(pageId, type)
    }

    override fun getBindingParams(): Map<Int, Any> {
        return mapOf(
            BR.columnAdapter to columnAdapter,
            BR.pagerListener to pageSelectListener,
            BR.adapter to NewsFragmentAdapter(childFragmentManager),
            BR.click to ClickProxy()
        )
    }

    private val pageSelectListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) {
            columnAdapter.setCurrFocusPagePos(position)
            // The write happens only when the value differs. For example, if a tab click already
            // set currentPage to 2, then onPageSelected(2) leaves it alone, and observers get no
            // second update.
            if (viewModel.currentPage.value == null || viewModel.currentPage.value != position) {
                viewModel.currentPage.value = position
            }
        }
    }

    inner class ClickProxy{
        fun clickBack(){
            // If the fragment is detached, activity is null and nothing happens.
            activity?.finish()
        }
    }
}
