/*
 * Hosts the city home screen: a title bar, a column tab strip and a ViewPager with one page per
 * column, all driven by NewsHomeViewModel through data binding. onViewCreated finds the header
 * views, wires the observers, fills the column list (cached JSON first, then a network request)
 * and chooses a city code. Each column list emitted by the ViewModel rebuilds the pager adapter
 * through setColumnPage, which reuses fragments by column id. The first list page reports scroll
 * alpha, and that value fades or hides the header on page 0. The scan button asks for camera
 * permission, opens CaptureActivity and routes http results to a web page.
 */
package com.raltetix.modulehome.fragment

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.raltetix.core.base.BaseMVVMFragment
import com.raltetix.core.bean.SuspensionBean
import com.raltetix.core.commonutils.ACache
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.commonutils.ScreenUtils
import com.raltetix.core.commonutils.ToastUtils
import com.raltetix.core.manager.AMapLocationManager
import com.raltetix.core.manager.ActivityIntentHelper
import com.raltetix.core.utils.GlobalConfig
import com.raltetix.core.utils.RequestPermissionUtil
import com.raltetix.core.zxing.android.CaptureActivity
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.ColumnAdapter
import com.raltetix.modulehome.adapter.FragmentPagersAdapter
import com.raltetix.modulehome.listener.OnScrollAlphaListener
import com.raltetix.modulehome.viewmodel.NewsHomeViewModel
import com.raltetix.modulehome.widget.TopTitleBarWidget
import com.raltetix.request.bean.ColumnBean
import com.raltetix.request.bean.ColumnItem
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type
import java.util.HashMap
import java.util.LinkedHashMap

class ChengshiHomeFragment : BaseMVVMFragment<NewsHomeViewModel>() {
    /**
     * Read from the "INTENT_PAGE_ID" argument (default 0) and sent with every column request.
     */
    private var pageId = 0
    /**
     * Matched in onActivityResult so that only results from the scanner are handled.
     */
    private val INTENT_SCAN_REQUEST_CODE = 0x0002
    private val columnAdapter = ColumnAdapter()
    /**
     * Keyed by column id and kept across rebuilds, so a column that appears again keeps its
     * existing fragment instance.
     */
    private val fragmentsMap = HashMap<String, Fragment>()
    private var titleBarWidget: TopTitleBarWidget? = null
    private var columnLayout: RelativeLayout? = null
    private var topView: View? = null
    /**
     * Last alpha reported by the list page, restored whenever page 0 is selected again.
     */
    private var curAlpha = 0f
    /**
     * Attached only to the ChengshiHomeListFragment that setColumnPage creates, so only that page
     * drives the header fade.
     */
    private val alphaListener: OnScrollAlphaListener = object : OnScrollAlphaListener {
        override fun onScrollAlpha(alpha: Float) {
            setTitleBar(alpha)
            curAlpha = alpha
        }
    }
    private val titleBarItemClickListener: TopTitleBarWidget.OnItemClickListener = object : TopTitleBarWidget.OnItemClickListener {
        override fun onScanClick() {
            // Request code 1 must match the branch in onRequestPermissionsResult, which also calls
            // goScan when the system dialog grants the camera.
            RequestPermissionUtil.request(activity, 1, object : RequestPermissionUtil.RequestListener {
                override fun callBack(hasPermission: Boolean) {
                    if (hasPermission) {
                        goScan()
                    } else {
                        ToastUtils.showToast(context!!, "您未赋予app权限，app无法打开相机")
                    }
                }
            }, RequestPermissionUtil.CAMERA)
        }
    }
    private val pageSelectListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            LogUtils.i("ChengshiHomeFragment.onPageScrolled position=$position positionOffset=$positionOffset positionOffsetPixels=$positionOffsetPixels")
        }

        // Keeps the tab strip focus and the ViewModel page in step with swipes. currentPage is
        // written only when it differs, because LiveData notifies observers on every set, even
        // with an equal value. Page 0 restores the faded alpha; every other page forces an opaque
        // header.
        override fun onPageSelected(position: Int) {
            columnAdapter.setCurrFocusPagePos(position)
            val pageId: Int? = viewModel.currentPage.value
            if (pageId == null || pageId != position) {
                viewModel.currentPage.value = position
            }
            if (position == 0) {
                setTitleBar(curAlpha)
            } else {
                setTitleBar(1f)
            }
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    override fun getViewModelClass(): Class<NewsHomeViewModel> {
        return NewsHomeViewModel::class.java
    }

    /**
     * The keys are binding variable ids used by the layout. Each value is bound to the variable
     * with the same name.
     */
    override fun getBindingParams(): Map<Int, Any> {
        val map: MutableMap<Int, Any> = LinkedHashMap()
        map[BR.click] = ClickProxy()
        map[BR.pagerListener] = pageSelectListener
        map[BR.columnAdapter] = columnAdapter
        map[BR.titleBarItemClickListener] = titleBarItemClickListener
        return map
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_chengshi_home
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            pageId = requireArguments().getInt("INTENT_PAGE_ID", 0)
        }
        titleBarWidget = view.findViewById(R.id.layout_top_title_bar)
        columnLayout = view.findViewById(R.id.column_layout)
        topView = view.findViewById(R.id.top_view)
        // Color.parseColor throws IllegalArgumentException when backgroundColor is not a valid
        // color string.
        if (GlobalConfig.navBean != null) {
            if (topView != null) {
                topView!!.setBackgroundColor(Color.parseColor(GlobalConfig.navBean!!.backgroundColor))
            }
        } else {
            if (topView != null) {
                topView!!.setBackgroundColor(Color.WHITE)
            }
        }
        // Sizes the top view to the status bar height so it fills that strip. The params type
        // assumes its parent is a LinearLayout.
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusHeight(context))
        if (topView != null) {
            topView!!.setLayoutParams(layoutParams)
        }
        columnAdapter.setItemClickListener(object : ColumnAdapter.ItemClickListener {
            override fun onItemClick(pos: Int) {
                viewModel.currentPage.value = pos
            }
        })
        // Copies the global city into this screen's ViewModel for as long as the view lives.
        globalViewModel.city.observe(viewLifecycleOwner) {
            viewModel.city.value = it
        }
        // Every emission rebuilds the pager, including the cached list set a few lines below.
        viewModel.columeDatas.observe(viewLifecycleOwner) { columns -> setColumnPage(columns) }
        val aCache = ACache()
        val columnJson = aCache.getString("KEY_CACHE_HOME_COLUMN")
        val cityCodeDebug = aCache.getString("TYPE_DEBUG_CONFIG_CITY_CODE")
        var cityCode: String? = null
        // A debug city code saved in the cache takes priority over the location's adCode. If
        // neither exists, the code stays null.
        if (cityCodeDebug == null) {
            val amapLocation = AMapLocationManager.getInstance().getLocation()
            if (amapLocation != null) {
                cityCode = amapLocation.adCode
            }
        } else {
            cityCode = cityCodeDebug
        }
        // With no cached columns, the request is given columeDatas as its target. With a cache,
        // the cached list is shown at once and the request is sent with null in place of the
        // LiveData.
        if (TextUtils.isEmpty(columnJson)) {
            viewModel.requestColumns(pageId, cityCode, viewModel.columeDatas)
        } else {
            val type: Type = object : TypeToken<List<ColumnItem?>?>() {}.type
            val columns: List<ColumnItem> = Gson().fromJson(columnJson, type)
            viewModel.columeDatas.value = columns
            viewModel.requestColumns(pageId, cityCode, null)
        }
    }

    /**
     * Only handles RESULT_OK replies to the scan request. A null or empty "codedContent" is
     * ignored. The "http" prefix also accepts https links, and any other text shows a toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == INTENT_SCAN_REQUEST_CODE) {
            val result = data?.getStringExtra("codedContent")
            LogUtils.i("扫码返回地址为：$result")
            if (result != null && !TextUtils.isEmpty(result)) {
                if (result.startsWith("http")) {
                    ARouter.getInstance().build("/home/WebViewActivity").withString("INTENT_PAGE_URL", result).navigation()
                } else {
                    ToastUtils.showToast(context!!, "无法识别的内容")
                }
            }
        }
    }

    fun getFragmentsMap(): HashMap<String, Fragment> {
        return fragmentsMap
    }

    /**
     * Creates fragments only for ids not yet in the map. Content source type 1 gives a list page
     * and anything else gives a WebViewFragment built from detail.link. Only the first newly
     * created type-1 page becomes a ChengshiHomeListFragment; later ones become NewsListFragment.
     * Example: [A:1, B:1, C:2] gives A ChengshiHomeList, B NewsList, C WebView. A null id throws
     * at the String cast. The adapter is replaced on every call.
     */
    private fun setColumnPage(columns: List<ColumnItem>) {
        var isFirst = true
        for (item in columns) {
            if (!fragmentsMap.containsKey(item.id)) {
                if (item.contentSourceType == 1) {
                    if (isFirst) {
                        isFirst = false
                        val fragment = ChengshiHomeListFragment()
                        fragment.setScrollAlphaListener(alphaListener)
                        val bundle = Bundle()
                        bundle.putString("columnId", item.id)
                        fragment.arguments = bundle
                        fragmentsMap[item.id as String] = fragment
                    } else {
                        val fragment = NewsListFragment()
                        val bundle = Bundle()
                        bundle.putString("columnId", item.id)
                        bundle.putBoolean("INTENT_IS_CHENGSHI_HOME", true)
                        fragment.arguments = bundle
                        fragmentsMap[item.id as String] = fragment
                    }
                } else {
                    val fragment = WebViewFragment()
                    val bundle = Bundle()
                    bundle.putString("INTENT_PAGE_URL", item.detail.link)
                    bundle.putBoolean("INTENT_IS_CHENGSHI_HOME", true)
                    fragment.arguments = bundle
                    fragmentsMap[item.id as String] = fragment
                }
            }
        }
        LogUtils.i("ChengshiHomeFragment.size=" + fragmentsMap.size)
        val viewPager = requireView().findViewById<ViewPager>(R.id.vp_news_home)
        viewPager.adapter = FragmentPagersAdapter(childFragmentManager, columns, fragmentsMap)
    }

    /// alpha-> 0 透明
    /// alpha-> 1 全不透明
    private fun setTitleBar(alpha: Float) {
        // At 0 the three header views become GONE, so they take no space. Any other value makes
        // them visible and applies the alpha to each one.
        if (alpha == 0f) {
            if (titleBarWidget != null) {
                titleBarWidget!!.visibility = View.GONE
            }
            if (columnLayout != null) {
                columnLayout!!.visibility = View.GONE
            }
            if (topView != null) {
                topView!!.visibility = View.GONE
            }
        } else {
            if (titleBarWidget != null) {
                titleBarWidget!!.visibility = View.VISIBLE
            }
            if (columnLayout != null) {
                columnLayout!!.visibility = View.VISIBLE
            }
            if (topView != null) {
                topView!!.visibility = View.VISIBLE
            }
            if (topView != null) {
                topView!!.alpha = alpha
            }
            if (titleBarWidget != null) {
                titleBarWidget!!.alpha = alpha
            }
            if (columnLayout != null) {
                columnLayout!!.alpha = alpha
            }
        }
    }

    /**
     * Handles the result of the permission dialog opened from onScanClick. Only the first grant
     * result is checked.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                goScan()
            }
        }
    }

    internal fun goScan() {
        val intent = Intent(context, CaptureActivity::class.java)
        startActivityForResult(intent, INTENT_SCAN_REQUEST_CODE)
    }

    /**
     * Bound as the click variable, so the layout calls these methods directly.
     */
    inner class ClickProxy {
        /**
         * Sets the column data before the page, so observers of currentPage can read the new
         * column data.
         */
        fun changeColumn(columnBean: ColumnBean, selectPos: Int) {
            viewModel.columnData.value = columnBean
            viewModel.currentPage.value = selectPos
        }

        /**
         * //更多栏目
         */
        fun moreColumn() {
            // Does nothing until columnData has loaded. currentPage must also be set, or the !!
            // throws.
            if (viewModel.columnData.value != null) {
                val columnBean = viewModel.columnData.value as ColumnBean
                val currentPage: Int? = viewModel.currentPage.value
                val columnEditFragment = ColumnEditFragment(columnBean, currentPage!!)
                columnEditFragment.setDataListener(ColumnEditDataChangeListener(this, columnEditFragment))
                columnEditFragment.show(parentFragmentManager, "ColumnEditFragment")
            }
        }

        /**
         * 点击可浮动的小部件
         */
        fun clickSuspension() {
            // Requires suspensionBean to be loaded, or the !! throws.
            val suspensionBean: SuspensionBean = viewModel.suspensionBean.value!!
            ActivityIntentHelper.intent(suspensionBean.funcSetting, null)
        }

        /**
         * 关闭可浮动的小部件
         */
        fun clickHideSuspension() {
            // Hides both the floating image and its close button for this view only. After the
            // view is destroyed, view is null and nothing happens.
            val floatingWindow: ImageView? = view?.findViewById(R.id.floating_window)
            floatingWindow?.visibility = View.GONE
            val suspensionClose: ImageView? = view?.findViewById(R.id.suspension_close)
            suspensionClose?.visibility = View.GONE
        }
    }
}
