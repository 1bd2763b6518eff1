package com.raltetix.core.bean

/**
 * 区域数据
 * @param code 区域code
 * @param name  名称
 * @param pinYin 汉语拼音
 * @param children 子区域数据
 */
data class CityCodeBean(
        val code: String,
        val name: String,
        val pinYin: String,
        val children: List<CityCodeBean>
) {
}
