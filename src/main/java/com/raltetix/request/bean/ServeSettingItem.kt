/*
 * Pairs a FuncSetting from the core bean package with an icon string and a name.
 */
package com.raltetix.request.bean

import com.raltetix.core.bean.FuncSetting

data class ServeSettingItem(
    val funcSetting: FuncSetting,
    val icon: String,
    val name: String
)
