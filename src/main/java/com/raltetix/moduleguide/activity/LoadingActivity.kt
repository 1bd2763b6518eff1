/*
 * Runs the launch screen. It leaves early when it is not the task root or was brought to front,
 * and otherwise waits for protocol agreement before starting the X5 web core, push and three
 * view-model requests. Navigator items from the view model become full-screen ImageViews in
 * imageviews, which the inner pager adapter serves by position, and their visible seconds add up
 * to the countdown started on the view model. The main screen opens through intentMain only once
 * the countdown reads 0 and a global config is present, so whichever arrives last triggers it.
 * Tapping a page or skip also leaves early.
 */
package com.raltetix.moduleguide.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.viewpager.widget.PagerAdapter
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.core.bean.ConfigBean
import com.raltetix.core.commonutils.ACache
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.commonutils.NetworkUtils
import com.raltetix.core.commonutils.ToastUtils
import com.raltetix.core.manager.ActivityStackManager
import com.raltetix.core.utils.GlobalConfig
import com.raltetix.moduleguide.BR
import com.raltetix.moduleguide.R
import com.raltetix.moduleguide.dialog.ProtocolDialog
import com.raltetix.moduleguide.viewmodel.LoadingViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.ImmersionBar
import com.igexin.sdk.PushManager
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsDownloader

/**
 * @description：启动页
 */
class LoadingActivity : BaseMVVMActivity<LoadingViewModel>() {

    override fun getViewModelClass(): Class<LoadingViewModel> {
        return LoadingViewModel::class.java
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_loading
    }

    /**
     * Bound to the layout through BR.adapter in getBindingParams; it reads imageviews, so it must
     * be notified after that list changes.
     */
    val guidePagerAdapter: GuidePagerAdapter = GuidePagerAdapter()

    override fun getBindingParams(): MutableMap<Int, Any> {
        val bindingParams: MutableMap<Int, Any> = mutableMapOf()
        bindingParams[BR.adapter] = guidePagerAdapter
        return bindingParams
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //判断Activity是不是Task的根
        if (!isTaskRoot) {
            finish()
            return
        }
        val mainIntent = intent
        //如果Activity是通过点击了手机屏幕上的图标打开，也会从新走onCreate(Bundle)方法，造成Activity重复启动。
        //如果用户是从首页点击图标打开APP，finish棋子，否则往下走
        if (mainIntent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }

        // With no network it opens network settings and returns before any observer, request or
        // countdown is set up.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            NetworkUtils.setNetworkMethod(this)
            return
        }
        ImmersionBar.with(this)
            .fullScreen(true)
            .init()
        // Lets the view model receive this activity's lifecycle events.
        lifecycle.addObserver(viewModel)
        val cache = ACache()
        // At 0, this navigates if the config has arrived; otherwise it loads a cached ConfigBean,
        // and setting it fires the globalConfig observer below, which then navigates because the
        // countdown is already 0.
        viewModel.totalCountDownTime.observe(this, Observer { totalCountDownTime ->
            if (totalCountDownTime != null && totalCountDownTime == 0) {
                if (viewModel.globalConfig.value != null) {
                    //跳转到首页
                    intentMain()
                } else {
                    var globalConfig: Any? = cache.getAsObject("KEY_CACHE_GLOBAL_CONFIG")
                    // A missing entry or an object of another type leaves the config unset, so
                    // nothing navigates from here.
                    if (globalConfig != null && globalConfig is ConfigBean) {
                        viewModel.globalConfig.value = globalConfig
                        GlobalConfig.init(globalConfig)
                    }
                }
            }
        })

        // Any request error shows its message and closes the screen without navigating.
        viewModel.errorInfo.observe(this, Observer { result ->
            ToastUtils.showToast(this, result.message.toString())
            finish()
        })

        // Applies the theme colour to the shared globalViewModel; parseColor throws
        // IllegalArgumentException on a malformed colour string.
        viewModel.globalConfig.observe(this, Observer { result ->
            globalViewModel.themeColor.value = Color.parseColor(result.themeColor)
            if (viewModel.totalCountDownTime.value != null && viewModel.totalCountDownTime.value == 0) {
                intentMain()
            }
        })

        //引导页和启动页
        viewModel.appNavigators.observe(this, Observer { result ->
            var totalVisileSeconds = 0
            // Each item becomes one page, and the seconds add up: items of 3 and 2 seconds give a
            // total countdown of 5.
            result.forEach { item ->
                var visibileSeconds = item.visibileSeconds
                totalVisileSeconds += visibileSeconds
                val imageView = ImageView(this)
                imageView.scaleType = ImageView.ScaleType.FIT_XY
                imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                val requestOptions = RequestOptions()
                requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL)
                Glide.with(this).load(item.imageUrl).apply(requestOptions).into(imageView)
                // Tapping a page skips the countdown and passes the item to the main screen as
                // NavigatorsItem.
                imageView.setOnClickListener {
                    LogUtils.i("LoadingActivity.itemClick id=${item.articleId}")
                    ARouter.getInstance().build("/home/MainActivity")
                        .withSerializable("NavigatorsItem", item)
                        .navigation()
                    finish()
                }
                imageviews.add(imageView)
            }
            // Called after all views are added so getCount matches the filled list.
            guidePagerAdapter.notifyDataSetChanged()
            // Starts from the first page and hands both the per-item and total countdowns to the
            // view model.
            viewModel.currentPosition.value = 0
            viewModel.itemCountDown(0)
            viewModel.startCountDown(totalVisileSeconds)
        })

        // Nothing is started or requested until agreement; refusal finishes every activity and
        // ends the process.
        if (cache.getBoolean("Protocol_isAgree", false)) {
            permissionSuccessEvent()
        } else {
            val imAlertDialog = ProtocolDialog(this)
            imAlertDialog.setItemClickListener(object : ProtocolDialog.OnItemClickListener {
                override fun onClick(isAgree: Boolean) {
                    if (isAgree) {
                        permissionSuccessEvent()
                    } else {
                        ActivityStackManager.getManager().finishAllActivity()
                        System.exit(0)
                    }
                }
            })
            imAlertDialog.show()
        }

    }

    /**
     * 同意隐私
     */
    private fun permissionSuccessEvent() {
        initX5()
        initGetPush()
        viewModel.requestGuide()
        viewModel.requestGlobalConfig()
        viewModel.requestTenementConfig()
    }

    /**
     * The lock and the isFinishing check stop a second navigation when the countdown, config and
     * skip paths all fire, because finish() makes isFinishing true for later calls.
     */
    private fun intentMain() {
        synchronized(this) {
            LogUtils.d("Logger", "LoadingActivity.intentMain() Activity.isFinishing=${isFinishing}")
            if (!isFinishing) {
                ARouter.getInstance().build("/home/MainActivity").navigation()
                finish()
            }
        }
    }

    /**
     * 点击跳过，进行跳转
     */
    fun clickSkip(view: View) {
        // Skip goes through intentMain so it shares the same guard against double navigation.
        Log.d("Logger", "LoadingActivity.ClickProxy.intent")
        intentMain()
    }

    private fun initX5() {
        val cb: QbSdk.PreInitCallback = object : QbSdk.PreInitCallback {
            override fun onViewInitFinished(arg0: Boolean) {
                LogUtils.d("BaseApplication", " onViewInitFinished is $arg0")
                // If the X5 view init reports false, TbsDownloader is asked whether a core
                // download is needed.
                if (!arg0) {
                    TbsDownloader.needDownload(applicationContext, false)
                }
            }

            override fun onCoreInitFinished() {}
        }
        //x5内核初始化接口
        QbSdk.initX5Environment(applicationContext, cb)
        // The flags in this map are passed to initTbsSettings after environment init begins.
        val map: MutableMap<String, Any> = HashMap()
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        QbSdk.initTbsSettings(map)
    }

    private fun initGetPush() {
        PushManager.getInstance().initialize(this)
    }

    /**
     * Pages for the adapter, in display order, filled by the appNavigators observer.
     */
    val imageviews: MutableList<ImageView> = ArrayList<ImageView>()

    inner class GuidePagerAdapter: PagerAdapter() {

        override fun isViewFromObject(view: View, any: Any): Boolean {
            // Each page key is the view itself, so identity comparison is enough.
            return view === any
        }

        override fun getCount(): Int {
            return imageviews.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Attaches the stored view and returns it as the key that destroyItem later removes.
            val view = imageviews[position]
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
            container.removeView(any as View)
        }
    }

}
