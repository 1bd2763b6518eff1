/*
 * Holds integral and todayIntegral counts plus IntegralList entries; every field is var, so each
 * can be reassigned.
 */
package com.raltetix.request.bean

data class PointBean(
    var integral: Int,
    var todayIntegral: Int,
    var integralList: List<IntegralList>
)
