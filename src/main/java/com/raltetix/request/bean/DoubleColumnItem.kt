/*
 * One side of a two-column pair: a FuncSetting, a name and a default flag.
 */
package com.raltetix.request.bean

import com.raltetix.core.bean.FuncSetting

data class DoubleColumnItem(val funcSetting: FuncSetting, val name: String, val isDefault: Boolean)
