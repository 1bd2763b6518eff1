/*
 * Opens a vertical menu entry's target through ActivityIntentHelper on click, passing null for
 * both values when the item is null.
 */
package com.raltetix.modulehome.adapter

import android.view.View

import com.raltetix.core.manager.ActivityIntentHelper
import com.raltetix.request.bean.VerticalMenu

internal class MineFunctionClickListener(private val item: VerticalMenu?) : View.OnClickListener {
    override fun onClick(view: View) {
        ActivityIntentHelper.intent(item?.funcSetting, item?.name)
    }
}
