/*
 * Two callbacks that a location request reports through: an AMapLocation result, or a failure with
 * no data.
 */
package com.raltetix.core.listener

import com.amap.api.location.AMapLocation

/**
 * 定位结果回调
 */
interface LocationListener {
    fun onLocation(aMapLocation: AMapLocation)

    fun onFailure()
}
