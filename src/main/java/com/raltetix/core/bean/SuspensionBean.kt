/*
 * Serializing this object also serializes its FuncSetting and IconSize, so both must implement
 * Serializable.
 */
package com.raltetix.core.bean

import java.io.Serializable

data class SuspensionBean(
        val funcSetting: FuncSetting,
        val icon: String,
        val iconSize: IconSize,
        val isClosable: Boolean,
        val isEnabled: Boolean
):Serializable
