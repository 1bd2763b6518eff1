/*
 * Gets a single high-accuracy device location through the AMap SDK and hands it to one registered
 * listener. Callers get the shared instance from getInstance and call getLocation(listener), which
 * stores the listener and runs init to build and start a new client. The SDK result arrives in
 * mLocationListener. A success is logged, cached for getLocation() and passed on. A failure calls
 * onFailure and shows a toast. The listener and cached location are shared state, so a later
 * request replaces the listener used by any later callback.
 */
package com.raltetix.core.manager

import com.raltetix.core.R
import com.raltetix.core.app.BaseApplication
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.commonutils.TimeUtil
import com.raltetix.core.commonutils.ToastUtils
import com.raltetix.core.listener.LocationListener
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode
import com.amap.api.location.AMapLocationListener

class AMapLocationManager private constructor() {
    //声明AMapLocationClient类对象
    private var mLocationClient: AMapLocationClient?=null
    //声明定位回调监听器
    private var locationListener: LocationListener?=null
    //声明AMapLocationClientOption对象
    private var mLocationOption: AMapLocationClientOption?=null

    /**
     * Last successful result, null until the first success. Failures do not clear it, so it may be
     * stale.
     */
    private var mAMapLocation: AMapLocation?=null

    /**
     * Each call builds a fresh client and option object and replaces the previous references
     * before starting a single-shot request with mock locations and caching turned off.
     */
    fun init() {
        //初始化定位
        mLocationClient = AMapLocationClient(BaseApplication.instance)
        //设置定位回调监听
        mLocationClient!!.setLocationListener(mLocationListener)
        //初始化AMapLocationClientOption对象
        mLocationOption = AMapLocationClientOption()


        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption!!.locationMode = AMapLocationMode.Hight_Accuracy

        //选择单次定位
        mLocationOption!!.isOnceLocation = true
        //设置是否允许模拟位置,默认为false，不允许模拟位置
        mLocationOption!!.isMockEnable = false
        //关闭缓存机制
        mLocationOption!!.isLocationCacheEnable = false

        //设置定位参数
        mLocationClient!!.setLocationOption(mLocationOption)
        //启动定位
        mLocationClient!!.startLocation()
    }

    //声明定位回调监听器
    private val mLocationListener: AMapLocationListener = object : AMapLocationListener {
        override fun onLocationChanged(amapLocation: AMapLocation) {
            // An error code of 0 takes the success path. Any other value is treated as a failure.
            if (amapLocation.errorCode == 0) {
                //定位成功回调信息，设置相关消息
                var str = ""
                str += "定位类型    : " + amapLocation.locationType + "\n"
                str += "经    度    : " + amapLocation.longitude + "\n"
                str += "纬    度    : " + amapLocation.latitude + "\n"
                str += "精    度    : " + amapLocation.accuracy + "米\n"
                str += "提供者      : " + amapLocation.provider + "\n"
                str += "速    度    : " + amapLocation.speed + "米/秒\n"
                str += "角    度    : " + amapLocation.bearing + "\n"
                // 获取当前提供定位服务的卫星个数
                str += "星    数    : " + amapLocation.satellites + "\n"
                str += "国    家    : " + amapLocation.country + "\n"
                str += "省          : " + amapLocation.province + "\n"
                str += "市          : " + amapLocation.city + "\n"
                str += "区          : " + amapLocation.district + "\n"
                str += "城市编码    : " + amapLocation.cityCode + "\n"
                str += "区域码      : " + amapLocation.adCode + "\n"
                str += "地    址    : " + amapLocation.address + "\n"
                str += "信息点      : " + amapLocation.poiName + "\n"
                // 定位完成的时间
                str +=
                        "定位时间    : " + TimeUtil.formatData(
                                TimeUtil.dateFormatYMDHMS, amapLocation.time
                        ) + "\n"
                LogUtils.i("定位成功\n$str")
                // The fix is cached before the listener runs, so a listener that calls
                // getLocation() sees the same location it was given.
                mAMapLocation = amapLocation
                locationListener?.onLocation(amapLocation)
            } else {
                //定位失败
                LogUtils.i("AMap.Location.onFailure code=" + amapLocation.errorCode + "  $" +amapLocation.errorInfo)

                val application = BaseApplication.instance
                val location_fail =
                        application.resources.getString(R.string.location_fail)
                // onFailure gets no arguments, so the listener cannot tell which error happened.
                // Only the toast text differs.
                locationListener?.onFailure()
                // Error code 12 gets the failure text with a missing-permission note added. All
                // other codes show the plain failure text.
                if (amapLocation.errorCode == 12) {
                    ToastUtils.showToast(application, "$location_fail,缺少定位权限")
                } else {
                    ToastUtils.showToast(application, location_fail)
                }
            }
        }
    }

    /**
     * Stores the listener before starting, so the result of this request reaches it.
     */
    fun getLocation(listener: LocationListener) {
        locationListener = listener
        init()
    }

    /**
     * Returns only the cached fix and never starts a request, so it is null until some request has
     * succeeded.
     */
    fun getLocation(): AMapLocation? {
        return mAMapLocation
    }

    companion object {
        private var manager: AMapLocationManager? = null

        /**
         * The check runs outside and again inside the lock, so only the first caller that finds it
         * null creates the instance.
         */
        fun getInstance(): AMapLocationManager {
            if (manager == null) {
                synchronized(AMapLocationManager::class) {
                    if (manager == null) {
                        manager = AMapLocationManager()
                    }
                }
            }
            return manager!!
        }


    }


}
