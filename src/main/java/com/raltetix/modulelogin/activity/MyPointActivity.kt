/*
 * Shows the user's points in a list and links to the point mall, drawing content under a
 * transparent status bar. onCreate configures the bar through ImmersionBar and asks PointViewModel
 * to load the points. It then pushes the title view down by the status-bar height so the title is
 * not drawn under the bar.
 */
package com.raltetix.modulelogin.activity

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.core.commonutils.ScreenUtils
import com.raltetix.modulelogin.BR
import com.raltetix.modulelogin.R
import com.raltetix.modulelogin.adapter.PointListAdapter
import com.raltetix.modulelogin.viewmodel.PointViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import kotlinx.android.synthetic.main.activity_my_point.*

class MyPointActivity : BaseMVVMActivity<PointViewModel>() {

    override fun getViewModelClass(): Class<PointViewModel> {
        return PointViewModel::class.java
    }

    // The layout reads the list adapter under BR.adapter and the click handlers under BR.click.
    override fun getBindingParams(): MutableMap<Int, Any> {
        val map = mutableMapOf<Int,Any>()
        map[BR.adapter] = PointListAdapter()
        map[BR.click] = ClickProxy()
        return map
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_my_point
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // fitsSystemWindows(false) lets content extend behind the transparent bar, which is why
        // the title margin is set below.
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(false)
            .fitsSystemWindows(false)
            .keyboardEnable(true)
            .init()

        viewModel.requestPoint()

        // The cast requires title_view to sit in a ConstraintLayout; its top margin becomes the
        // status-bar height.
        val params =  title_view.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = ScreenUtils.getStatusHeight(this)
        title_view.layoutParams = params
    }

    inner class ClickProxy {
        fun clickBack() {
            finish()
        }

        fun gotoMall(){
            ARouter.getInstance()
                .build("/user/PointMallActivity")
                .navigation()
        }
    }
}
