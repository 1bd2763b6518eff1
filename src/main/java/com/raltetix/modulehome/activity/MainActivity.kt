/*
 * Hosts the home screen's tabs and resolves the city before building them. onCreate fills item
 * from the route extras, opens a detail screen when an article was passed, then either requests
 * location permissions or goes straight to permissionSuccessEvent, depending on the cached
 * "isAgree" flag. permissionSuccessEvent reports device info and sets globalViewModel.city from a
 * location fix or a fallback, then calls refreshUI. refreshUI builds one fragment per tab-bar item
 * into viewModel.fragmentList. Activity results go to UMShareAPI and, when OK, to every attached
 * fragment, and the back key needs a second press within two seconds to exit.
 */
package com.raltetix.modulehome.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.core.commonutils.ACache
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.commonutils.ToastUtils
import com.raltetix.core.listener.LocationListener
import com.raltetix.core.manager.AMapLocationManager
import com.raltetix.core.manager.ActivityStackManager
import com.raltetix.core.utils.CityUtils
import com.raltetix.core.utils.GlobalConfig
import com.raltetix.core.utils.RequestPermissionUtil
import com.raltetix.core.widget.videoplayer.QCVideoPlayer
import com.raltetix.core.widget.videoplayer.QCVideoView
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.FragmentAdapter
import com.raltetix.modulehome.helper.FragmentGetHelper
import com.raltetix.modulehome.update.UpdateService
import com.raltetix.modulehome.viewmodel.MainViewModel
import com.raltetix.modulehome.widget.BottomNavigationWidget
import com.raltetix.request.bean.AppNavigatorsItem
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocation
import com.gyf.immersionbar.ImmersionBar
import com.umeng.socialize.UMShareAPI

/**
 * Main 容器页面
 */
class MainActivity : BaseMVVMActivity<MainViewModel>() {
    /**
     * Request code passed to RequestPermissionUtil and matched again in
     * onRequestPermissionsResult, so both uses must stay equal.
     */
    private val REQUEST_PERMISSION_LOADING = 0
    /**
     * Time of the last back press that showed the exit toast; starting at 0 means the first press
     * always shows the toast.
     */
    private var exitTime: Long = 0
    @JvmField
    var item: AppNavigatorsItem? = null
    /**
     * Loaded from the cache in onCreate, where true triggers the permission request and false
     * skips straight to permissionSuccessEvent.
     */
    private var isAgree = true
    override fun getLayoutResource(): Int {
        return R.layout.activity_main
    }

    override fun getViewModelClass(): Class<MainViewModel> {
        return MainViewModel::class.java
    }

    override fun getBindingParams(): MutableMap<Int, Any> {
        val params: MutableMap<Int, Any> = mutableMapOf()
        params[BR.adapter] = FragmentAdapter(supportFragmentManager)
        params[BR.themeVM] = globalViewModel
        params[BR.itemClickListener] = itemClickListener
        return params
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init()
        // Must run before actionNavigatorsClick, otherwise item is still null and no forward to a
        // detail screen happens.
        ARouter.getInstance().inject(this)
        //路由参数不为空时，跳转详细信息
        actionNavigatorsClick()
        // Defaults to true, so the first launch asks for permissions; the callback caches the
        // user's answer, so after a refusal later launches skip the request.
        isAgree = ACache().getBoolean("isAgree", true)
        if (isAgree) {
            RequestPermissionUtil.request(this, REQUEST_PERMISSION_LOADING, object : RequestPermissionUtil.RequestListener {
                override fun callBack(agree: Boolean) {
                    ACache().put("isAgree", agree)
                    permissionSuccessEvent()
                }

            }, RequestPermissionUtil.ACCESS_COARSE_LOCATION, RequestPermissionUtil.ACCESS_FINE_LOCATION)
        } else {
            permissionSuccessEvent()
        }

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_PERMISSION_LOADING) {
            // Runs after any result for this request code, whether or not the permissions were
            // granted; the grant check happens inside permissionSuccessEvent.
            permissionSuccessEvent()
        }
    }

    /**
     * 权限申请后上报设备信息并定位
     */
    private fun permissionSuccessEvent() {
        viewModel.postDeviceInfo()
        // Both permissions must be granted; if either is missing the city falls back to
        // CityUtils.getCity(null), the same value used when locating fails.
        if (ContextCompat.checkSelfPermission(this, RequestPermissionUtil.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, RequestPermissionUtil.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            AMapLocationManager.getInstance().getLocation(object : LocationListener {
                override fun onLocation(aMapLocation: AMapLocation) {
                    // Every branch sets the city before calling refreshUI, so the tabs are only
                    // built once a city value exists.
                    globalViewModel.city.value = CityUtils.getCity(aMapLocation.city)
                    refreshUI()
                }

                override fun onFailure() {
                    //获取当前位置失败
                    globalViewModel.city.value = CityUtils.getCity(null)
                    refreshUI()
                }
            })
        } else {
            globalViewModel.city.value = CityUtils.getCity(null)
            refreshUI()
        }
    }

    /**
     * Rebuilds the whole list from GlobalConfig.getTabbar() on each call; items whose type is not
     * 1, 2 or 3 add no fragment, so the list can be shorter than the tab bar.
     */
    private fun refreshUI() {
        val fragmentList: MutableList<Fragment> = mutableListOf()
        for (item in GlobalConfig.getTabbar().items) {
            when (item.type) {
                1 -> {
                    //新闻列表
                    fragmentList.add(FragmentGetHelper.getNewsListFragment(item.value, true, item.title, false))
                }
                2 -> {
                    //栏目列表
                    val fragment = FragmentGetHelper.getProtocolFragment(item.value, false, item.title, false)
                    // Page id and title are only filled in when the helper returned a fragment
                    // with no arguments; existing arguments are kept as they are.
                    if (fragment.arguments == null) {
                        val bundle = Bundle()
                        bundle.putInt("INTENT_PAGE_ID", item.id)
                        bundle.putString("INTENT_PAGE_TITLE", item.title)
                        fragment.arguments = bundle
                    }
                    fragmentList.add(fragment)
                }
                3 -> {
                    //H5
                    fragmentList.add(FragmentGetHelper.getWebViewFragment(item.value, true, item.title, false))
                }
            }
        }

        viewModel.fragmentList.value = fragmentList
        // The update check runs every time refreshUI runs, which is once per
        // permissionSuccessEvent call.
        UpdateService.checkUpdate(this)
    }

    val itemClickListener = object : BottomNavigationWidget.OnItemClickListener {
        override fun itemClick(pos: Int, type: Int) {
            // Only the position is stored for the view model; the type argument is ignored.
            viewModel.bottomItemPos.value = pos
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        QCVideoPlayer.releaseAllVideos()
    }

    /**
     * 如果不为空，则直接跳转到详细页面
     */
    private fun actionNavigatorsClick() {
        // Nothing happens when item is null or its articleId is 0. Type 16 opens the topic screen
        // with isContainClassify, and any other type opens the detail screen with the type and
        // imageUrl.
        if (item != null && item!!.articleId != 0) {
            if (item!!.type == 16) {
                //专题跳转
                ARouter.getInstance().build("/home/ZhuantiNewsActivity")
                        .withInt("id", item!!.articleId)
                        .withBoolean("isContainClassify", item!!.subjectArticleDetail.isContainClassify)
                        .navigation()
            } else {
                //普通跳转
                ARouter.getInstance().build("/home/NewsDetailActivity")
                        .withInt("id", item!!.articleId)
                        .withInt("type", item!!.type)
                        .withString("shareImage", item!!.imageUrl)
                        .navigation()
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The share SDK receives every result, whatever the resultCode.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001) {
                val selectCity = data?.getStringExtra(SwitchWeatherCityActivity.RESULT_CITY)
                LogUtils.i("选择的城市为：$selectCity")
                // A null or empty city leaves both the cache and globalViewModel.city unchanged.
                if (!TextUtils.isEmpty(selectCity)) {
                    //选择的城市有效，保存到缓存并更新城市
                    ACache().put("KEY_CACHE_SELECT_CITY", selectCity)
                    globalViewModel.city.value = selectCity
                }
            }
            // Fragments get results only when resultCode is RESULT_OK, and each fragment in
            // supportFragmentManager receives the call.
            if (supportFragmentManager.fragments.size > 0) {
                val fragments = supportFragmentManager.fragments
                for (fragment in fragments) {
                    fragment.onActivityResult(requestCode, resultCode, data)
                }

            }
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // A playing video consumes the back key first, so back closes the player before the exit
        // logic runs.
        if (event.keyCode == KeyEvent.KEYCODE_BACK && QCVideoView.backPress()) {
            return true
        }
        // Only ACTION_DOWN counts, so the release of the same press is not taken as a second
        // press. Example: exitTime 0, press at 10000 ms shows the toast and sets exitTime to
        // 10000; a press at 11500 (gap 1500) exits, while a press at 12500 (gap 2500) shows the
        // toast again.
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - exitTime > 2000) {
                ToastUtils.showToast(this, "再按一次退出程序")
                exitTime = System.currentTimeMillis()
            } else {
                ActivityStackManager.getManager().finishAllActivity()
                // The process is killed after all tracked activities are finished.
                System.exit(0)
            }
            return true
        }
        return super.dispatchKeyEvent(event)
    }
}
