/*
 * Pairs a FuncSetting with an icon string and a name string.
 */
package com.raltetix.request.bean

import com.raltetix.core.bean.FuncSetting

data class HorizontalMenu(
    val funcSetting: FuncSetting,
    val icon: String,
    val name: String
)
