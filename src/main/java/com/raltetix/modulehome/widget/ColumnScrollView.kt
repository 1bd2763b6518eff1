/*
 * RecyclerView preset with a horizontal, non-reversed linear layout and no overscroll effect, for
 * a scrolling strip of columns.
 */
package com.raltetix.modulehome.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 横向栏目条
 */
class ColumnScrollView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        overScrollMode = OVER_SCROLL_NEVER
    }
}
