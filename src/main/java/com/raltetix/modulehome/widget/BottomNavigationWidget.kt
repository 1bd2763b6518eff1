/*
 * Builds a row of equal-width tabs from the tabbar items in GlobalConfig when constructed, each
 * with an icon above a label. Tapping a tab selects it and then tells the registered listener the
 * position and item type. setCurrentItem and setThemeColor change state and redraw all tabs
 * through refreshTabs.
 */
package com.raltetix.modulehome.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.raltetix.core.bean.TabbarItem
import com.raltetix.core.utils.GlobalConfig
import com.raltetix.modulehome.R
import com.bumptech.glide.Glide

/**
 * 底部导航，按全局配置的 tabbar 生成
 */
class BottomNavigationWidget(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var itemClickListener: OnItemClickListener? = null
    private var items: List<TabbarItem> = ArrayList()
    private var currentItem = 0
    private var themeColor = resources.getColor(R.color.color_theme)

    init {
        orientation = HORIZONTAL
        setBackgroundColor(Color.WHITE)
        items = GlobalConfig.getTabbar().items
        // Each tab's icon is child 0 and its label child 1; refreshTabs depends on that order and
        // on each tab's index matching its index in items.
        for ((pos, item) in items.withIndex()) {
            val tab = LinearLayout(context)
            tab.orientation = VERTICAL
            tab.gravity = Gravity.CENTER
            val icon = ImageView(context)
            val size = resources.getDimensionPixelSize(R.dimen.dp_28)
            tab.addView(icon, LayoutParams(size, size))
            val text = TextView(context)
            text.textSize = 11f
            text.gravity = Gravity.CENTER_HORIZONTAL
            text.text = item.name
            tab.addView(text)
            tab.setOnClickListener {
                // Selection is updated before the listener runs, so the listener already sees the
                // new tab highlighted.
                setCurrentItem(pos)
                itemClickListener?.itemClick(pos, item.type)
            }
            addView(tab, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        refreshTabs()
    }

    fun setItemClickListener(listener: OnItemClickListener?) {
        itemClickListener = listener
    }

    fun setCurrentItem(pos: Int) {
        currentItem = pos
        refreshTabs()
    }

    fun setThemeColor(color: Int?) {
        // A null color is ignored and the current theme color kept.
        if (color == null) return
        themeColor = color
        refreshTabs()
    }

    private fun refreshTabs() {
        for (pos in 0 until childCount) {
            val tab = getChildAt(pos) as LinearLayout
            // Only the tab at currentItem gets the theme color and selectedIcon; the others get
            // the grey color and normal icon. A position outside the tabs leaves all of them
            // unselected.
            val selected = pos == currentItem
            tab.isSelected = selected
            (tab.getChildAt(1) as TextView).setTextColor(if (selected) themeColor else resources.getColor(R.color.color_999999))
            Glide.with(context).load(if (selected) items[pos].selectedIcon else items[pos].icon).into(tab.getChildAt(0) as ImageView)
        }
    }

    interface OnItemClickListener {
        fun itemClick(pos: Int, type: Int)
    }
}
