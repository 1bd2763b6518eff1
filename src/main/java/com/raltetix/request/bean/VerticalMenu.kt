/*
 * Pairs a menu entry's name and icon string with its FuncSetting, all fixed at construction.
 */
package com.raltetix.request.bean

import com.raltetix.core.bean.FuncSetting

data class VerticalMenu(
    val funcSetting: FuncSetting,
    val icon: String,
    val name: String
)
