package com.raltetix.request.bean

import com.raltetix.core.bean.FuncSetting

/** 模块中的菜单子节点 */
data class ModelItem(
    val funcSetting: FuncSetting,
    val icon: String,
    val name: String
)
