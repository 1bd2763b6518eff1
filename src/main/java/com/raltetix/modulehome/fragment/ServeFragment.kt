/*
 * Shows a service page. It reads the title, type, page id and back-arrow flag from the arguments
 * into the view model, then asks the view model for data for that page id and type. The layout
 * gets a service list adapter and a back-click handler.
 */
package com.raltetix.modulehome.fragment

import android.os.Bundle
import android.view.View
import com.raltetix.core.base.BaseMVVMFragment
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.ServeAdapter
import com.raltetix.modulehome.viewmodel.ServeViewModel

class ServeFragment : BaseMVVMFragment<ServeViewModel>() {
    private var pageId = 0
    private var type = 0
    private var title = "服务" // 顶部标题
    override fun getViewModelClass(): Class<ServeViewModel>
        = ServeViewModel::class.java

    override fun getLayoutResource(): Int
        = R.layout.fragment_serve

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setWhiteStatusBarColor(R.id.top_view)
        if (arguments != null) {
            // The title "服务" is used both as the field's initial value and as the fallback when
            // the key is absent.
            title = arguments!!.getString("INTENT_PAGE_TITLE", "服务")
            type = arguments!!.getInt("INTENT_TYPE", 0)
            // Only a nonzero type sets showBackArrows. Otherwise that value in the view model is
            // left untouched.
            if (type == 0) {
                pageId = arguments!!.getInt("INTENT_PAGE_ID", 0)
            } else {
                viewModel.showBackArrows.value = arguments!!.getBoolean("INTENT_SHOW_BACK_ARROWS", false)
                pageId = arguments!!.getInt("INTENT_PAGE_ID", 0)
            }
        }
        viewModel.title.value = title
        viewModel.requestData(pageId, type)
    }

    override fun getBindingParams(): Map<Int, Any> {
        return mapOf(
            BR.adapter to ServeAdapter(),
            BR.click to ClickProxy()
        )
    }

    inner class ClickProxy{
        fun clickBack(){
            activity?.finish()
        }
    }
}
