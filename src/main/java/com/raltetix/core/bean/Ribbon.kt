/*
 * Pairs a FuncSetting with an icon and enabled flag; serializing it requires FuncSetting to be
 * Serializable too.
 */
package com.raltetix.core.bean

import java.io.Serializable

data class Ribbon(
        val funcSetting: FuncSetting,
        val icon: String,
        val isEnabled: Boolean
):Serializable
