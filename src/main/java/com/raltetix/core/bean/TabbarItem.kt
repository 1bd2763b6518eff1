/*
 * Describes one tab entry; only title may be null, and every other field must be supplied
 * non-null.
 */
package com.raltetix.core.bean

import java.io.Serializable

data class TabbarItem(
        val icon: String,
        val title: String?,
        val id: Int,
        val name: String,
        val selectedIcon: String,
        val type: Int,
        val value: String
):Serializable
