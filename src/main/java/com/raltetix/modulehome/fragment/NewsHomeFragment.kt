/*
 * Hosts the news home screen: a strip of columns, a pager of column pages, a title bar with a scan
 * button and a floating window, all wired to the layout through the map from getBindingParams.
 * Column taps and pager swipes both write the view model's currentPage, and the pager listener
 * writes only when the value differs, so each side can follow the other without setting the same
 * page twice. The column list is requested again each time the shared city value changes, always
 * with the pageId read from the arguments. The scan button checks camera permission and starts
 * CaptureActivity, and onActivityResult opens http results in a web view.
 */
package com.raltetix.modulehome.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.raltetix.core.base.BaseMVVMFragment
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.commonutils.ToastUtils
import com.raltetix.core.manager.ActivityIntentHelper
import com.raltetix.core.utils.CityUtils
import com.raltetix.core.utils.GlobalConfig
import com.raltetix.core.zxing.android.CaptureActivity
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.ColumnAdapter
import com.raltetix.modulehome.adapter.NewsFragmentAdapter
import com.raltetix.modulehome.viewmodel.NewsHomeViewModel
import com.raltetix.modulehome.widget.TopTitleBarWidget
import com.raltetix.request.bean.ColumnBean
import com.alibaba.android.arouter.launcher.ARouter

/**
 * @description 资讯首页
 **/
class NewsHomeFragment : BaseMVVMFragment<NewsHomeViewModel>() {

    /**
     * Request code shared by goScan and onActivityResult; results that arrive with any other code
     * are ignored there.
     */
    private val INTENT_SCAN_REQUEST_CODE = 2

    private val columnAdapter: ColumnAdapter = ColumnAdapter()
    /**
     * Read from the INTENT_PAGE_ID argument, stays 0 when it is absent, and is passed to every
     * column request.
     */
    private var pageId = 0


    override fun getViewModelClass(): Class<NewsHomeViewModel> {
        return NewsHomeViewModel::class.java
    }

    /**
     * Keys are BR ids of the layout's binding variables; the pager adapter uses
     * childFragmentManager, so the column pages belong to this fragment.
     */
    override fun getBindingParams(): MutableMap<Int, Any> {
        val map = mutableMapOf<Int, Any>()
        map[BR.click] = ClickProxy()
        map[BR.adapter] = NewsFragmentAdapter(childFragmentManager)
        map[BR.pagerListener] = pageSelectListener
        map[BR.columnAdapter] = columnAdapter
        map[BR.titleBarItemClickListener] = titleBarItemClickListener
        return map
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_news_home
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var navBean = GlobalConfig.getNavBean()
        // Color.parseColor throws on a malformed color string; a missing nav config or
        // backgroundColor is logged as null.
        LogUtils.i("NewsHomeFragment", "${navBean?.backgroundColor?.let { Color.parseColor(it) }} == ${Color.parseColor("#FFFFFF" )}")
        // With a nav config its backgroundColor is used for the top_view status bar area,
        // otherwise a white status bar is used.
        if (navBean != null) {
            setStatusBarColor(R.id.top_view,navBean.backgroundColor)
        }else{
            setWhiteStatusBarColor( R.id.top_view)
        }
        arguments?.let {
            pageId = it.getInt("INTENT_PAGE_ID", 0)
        }
        // A column tap only writes currentPage; the pager itself is not moved from here.
        columnAdapter.setItemClickListener(object : ColumnAdapter.ItemClickListener {
            override fun onItemClick(pos: Int) {
                viewModel.currentPage.value = pos
            }
        })
        //订阅获取city 请求栏目列表
        globalViewModel.city.observe(viewLifecycleOwner, Observer {
            // Runs on each city emission while the view is alive: the city is copied to the view
            // model and the columns for that city's code are requested again into columeDatas.
            viewModel.city.value = it
            var cityCode = CityUtils.getCityCode(it)
            viewModel.requestColumns(pageId, cityCode, viewModel.columeDatas)
        })

    }

    private val pageSelectListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageSelected(position: Int) {
            // The highlighted column follows the pager; currentPage is then written only when it
            // is null or differs, so if a column tap already set 3 and the pager reports 3, no
            // second write happens.
            columnAdapter.setCurrFocusPagePos(position)
            if (viewModel.currentPage.value == null || viewModel.currentPage.value != position) {
                viewModel.currentPage.value = position
            }
        }
    }

    private val titleBarItemClickListener = object : TopTitleBarWidget.OnItemClickListener {
        override fun onScanClick() {
            // Without camera permission a request is made with code 1 and the scanner is not
            // opened on this tap; with permission it opens directly.
            if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                //没有授权，申请相机权限
                ActivityCompat.requestPermissions(activity!!,
                        arrayOf(Manifest.permission.CAMERA
                        ), 1)
            } else {
                goScan()
            }
        }
    }

    /**
     * Click handlers bound through BR.click; declared inner so they can reach the view model and
     * the fragment's view.
     */
    inner class ClickProxy {
        fun clickSuspension() {
            // Expects suspensionBean to be loaded already; its funcSetting decides where the tap
            // navigates.
            var suspensionBean = viewModel.suspensionBean.value!!
            ActivityIntentHelper.intent(suspensionBean.funcSetting, null)
        }


        fun moreColumn() {
            // Does nothing until column data exists; the edit dialog gets the current data and
            // page, and on change writes both back before closing itself.
            if (viewModel.columnData.value != null) {
                var bean = viewModel.columnData.value as ColumnBean
                val dialog = ColumnEditFragment(bean, viewModel.currentPage.value!!)
                dialog.setDataListener(object : ColumnEditFragment.DataChangeListener {
                    override fun onDataChange(columnBean: ColumnBean, selectPos: Int) {
                        viewModel.columnData.value = columnBean
                        viewModel.currentPage.value = selectPos
                        dialog.dismiss()
                    }
                })
                dialog.show(parentFragmentManager, "ColumnEditFragment")
            }
        }

        //悬浮窗隐藏
        fun clickHideSuspension() {
            // Hides both the floating image and its close button together.
            view?.findViewById<ImageView >( R.id.floating_window)?.visibility = View.GONE
            view?.findViewById<ImageView >( R.id.suspension_close)?.visibility = View.GONE
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results of the scan request are handled; the scanned text comes from the
        // codedContent extra.
        if (resultCode == Activity.RESULT_OK && requestCode == INTENT_SCAN_REQUEST_CODE) {
            val scanResult: String? = data?.getStringExtra("codedContent")
            LogUtils.i("扫码返回地址为：$scanResult")
            if (!TextUtils.isEmpty(scanResult)) {
                // Text starting with http, which also covers https, opens in WebViewActivity; any
                // other non-empty text shows a toast, and empty or missing text is ignored.
                if (scanResult!!.startsWith("http")) {
                    ARouter.getInstance().build("/home/WebViewActivity").withString("INTENT_PAGE_URL", scanResult)
                            .navigation()
                } else {
                    ToastUtils.showToast(context!!, "无法识别的内容")
                }
            }
        }
    }

    private fun goScan() {
        val intent = Intent(context, CaptureActivity::class.java)
        startActivityForResult(intent, INTENT_SCAN_REQUEST_CODE)
    }

}
