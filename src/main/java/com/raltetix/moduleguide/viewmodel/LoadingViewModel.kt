/*
 * Drives the loading and guide screen: it forwards requests to a GuideController, exposes their
 * results through the public LiveData fields, and runs two main-thread countdowns. startCountDown
 * emits the total remaining time once per second. itemCountDown walks the navigator list, waiting
 * each item's visibileSeconds before publishing the next position. Both countdown jobs are
 * cancelled when the lifecycle this object observes is destroyed.
 */
package com.raltetix.moduleguide.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.raltetix.core.base.BaseViewModel
import com.raltetix.core.bean.ConfigBean
import com.raltetix.core.bean.TenementConfig
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.moduleguide.model.GuideController
import com.raltetix.request.bean.AppNavigatorsItem
import com.raltetix.request.bean.ErrorBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoadingViewModel : BaseViewModel(), LifecycleObserver {
    private var job:Job? = null
    private var itemJob:Job? = null
    private val controller = GuideController()
    /**
     * Seconds left in the overall countdown, emitted by startCountDown.
     */
    val totalCountDownTime = MutableLiveData<Int>()

    val globalConfig = MutableLiveData<ConfigBean>()

    val appNavigators = MutableLiveData<List<AppNavigatorsItem>>()

    /**
     * Index of the navigator item now showing, published by itemCountDown when the previous item's
     * time ends.
     */
    val currentPosition = MutableLiveData<Int>()

    val errorInfo = MutableLiveData<ErrorBean>()

    val tenementConfig = MutableLiveData<TenementConfig>()


    fun requestGuide(){
        controller.requestGuide(appNavigators)
    }

    fun requestGlobalConfig(){
        controller.requestGlobal(globalConfig,errorInfo)
    }

    fun requestTenementConfig(){
        controller.requestTenement(tenementConfig)
    }

    fun startCountDown(time:Int) {
        var mTime = time
        LogUtils.d("Logger", "LoadingViewModel.startCountDown.job.active is ${job?.isActive}.")
        // A call made while a countdown is still running is ignored, so a running timer is never
        // restarted.
        if (job?.isActive == true) return
        job = GlobalScope.launch (Dispatchers.Main){
            totalCountDownTime.value = mTime
            // Emits the start value, then one lower each second, ending at 0: time 3 gives 3, 2,
            // 1, 0, and time 0 gives only 0.
            repeat(time) {
                delay(1000)
                mTime = (--mTime)
                totalCountDownTime.value = mTime
                LogUtils.d("Logger", "LoadingViewModel.startCountDown.time is ${mTime}.")
            }
        }

    }

    fun itemCountDown(position: Int){
        val list = appNavigators.value
        // A list not yet loaded or a position past its end starts nothing.
        if (list != null && list.size > position) {
            // Cancelling the previous chain keeps only one item timer running.
            if (itemJob !=null && itemJob!!.isActive) {
                itemJob!!.cancel()
            }
            var itemTime = list[position].visibileSeconds
            itemJob = GlobalScope.launch(Dispatchers.Main) {
                repeat(itemTime) {
                    delay(1000)
                    itemTime = (--itemTime)
                }
                // Recursion moves on item by item. For example, items of 2 and 3 seconds started
                // at 0 publish position 1 after 2 seconds and stop 3 seconds later, with nothing
                // emitted after the last item.
                if (position + 1 < list.size) {
                    currentPosition.value = (position + 1)
                    itemCountDown((position + 1))
                }
            }
        }
    }


    /**
     * This takes effect only once the object is added as an observer of a lifecycle; it stops both
     * timers so they no longer post values.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(){
        job?.cancel()
        itemJob?.cancel()
    }

}
