/*
 * Holds tab bar settings and its items; count is stored separately and nothing here keeps it equal
 * to items.size.
 */
package com.raltetix.core.bean

import java.io.Serializable

data class Tabbar(
        val count: Int,
        val extrudeIndex: Int,
        val iconType: Int,
        val items: List<TabbarItem>,
        val styleType: Int
):Serializable
