/*
 * Holds one weather reading: the high and low temperatures plus a type string.
 */
package com.raltetix.core.bean

data class WeatherBean(val tempMax: Int,
                       val tempMin: Int,
                       val type: String)
