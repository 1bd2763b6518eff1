/*
 * Resolves the city to show and its code, and maps weather text to icons. The city list is parsed
 * once from the city.json asset with Gson, sorted by upper-cased pinYin and kept in memory.
 * getCity chooses a name, and getCityCode looks that name up in the list.
 */
package com.raltetix.core.utils

import android.content.Context
import android.widget.ImageView
import com.raltetix.core.R
import com.raltetix.core.app.BaseApplication
import com.raltetix.core.bean.CityCodeBean
import com.raltetix.core.commonutils.ACache
import com.google.gson.Gson

/**
 * 城市与天气图标；城市表在assets/city.json（按拼音排序）
 */
object CityUtils {
    private const val DEFAULT_CITY = "宝山"

    private var cityList: List<CityCodeBean>? = null

    fun getCityList(context: Context): List<CityCodeBean> {
        cityList?.let { return it }
        val json = context.assets.open("city.json").bufferedReader().use { it.readText() }
        return Gson().fromJson(json, Array<CityCodeBean>::class.java)
            .sortedBy { it.pinYin.uppercase() }
            .also { cityList = it }
    }

    /**
     * 定位到的城市名去掉"市"；为空时取已选城市，其次调试页设置的城市编码，最后默认城市
     */
    fun getCity(name: String?): String {
        // Only one trailing 市 is removed; names without it pass unchanged.
        if (!name.isNullOrEmpty()) return name.removeSuffix("市")
        val cache = ACache()
        cache.getString("KEY_CACHE_SELECT_CITY")?.takeIf { it.isNotEmpty() }?.let { return it }
        val debugCode = cache.getString("TYPE_DEBUG_CONFIG_CITY_CODE")
        // A missing or unmatched debug code falls back to DEFAULT_CITY.
        return getCityList(BaseApplication.instance).firstOrNull { it.code == debugCode }?.name ?: DEFAULT_CITY
    }

    fun getCityCode(name: String?): String {
        val city = getCity(name)
        val list = getCityList(BaseApplication.instance)
        // Tries an exact name match first, then the first sorted entry whose name is a prefix of
        // the city. The final first{} throws NoSuchElementException if DEFAULT_CITY is absent from
        // city.json.
        return (list.firstOrNull { it.name == city } ?: list.firstOrNull { city.startsWith(it.name) }
            ?: list.first { it.name == DEFAULT_CITY }).code
    }

    fun setHomeWeatherImage(imageView: ImageView, type: String) {
        imageView.setImageResource(weatherIcon(type))
    }

    fun setMineWeatherImage(imageView: ImageView, type: String) {
        imageView.setImageResource(weatherIcon(type))
    }

    /**
     * Test order settles overlaps. Text containing both the character tested for ic_weather_snow
     * and the one tested for ic_weather_rain gets the snow icon. Text matching no test, including
     * empty text, is sunny.
     */
    private fun weatherIcon(type: String): Int = when {
        type.contains("雷") -> R.drawable.ic_weather_thunder
        type.contains("雪") -> R.drawable.ic_weather_snow
        type.contains("雨") -> R.drawable.ic_weather_rain
        type.contains("雾") || type.contains("霾") || type.contains("沙") || type.contains("尘") -> R.drawable.ic_weather_fog
        type.contains("阴") -> R.drawable.ic_weather_overcast
        type.contains("云") -> R.drawable.ic_weather_cloudy
        else -> R.drawable.ic_weather_sunny
    }
}
