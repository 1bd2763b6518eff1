/*
 * Groups four integer style codes and a float ratio into one serializable data object compared by
 * value.
 */
package com.raltetix.core.bean

import java.io.Serializable

data class Slide(
        val styleType: Int,
        val pointPositionType: Int,
        val pointStyleType: Int,
        val slideCornerType: Int,
        val slideRatio: Float
):Serializable
