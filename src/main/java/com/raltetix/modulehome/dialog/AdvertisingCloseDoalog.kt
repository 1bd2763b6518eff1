/*
 * Shows a popup under or over an anchor view with "close" and "report" actions, and dims the host
 * Activity's window while it is open. The constructor fixes the popup's size and background,
 * inflates the layout, wires both buttons to the listener and lowers the window alpha to 0.8.
 * show() then chooses a direction and an on-screen position. dismiss() puts the alpha back to 1.0.
 * The context must be an Activity, because both the constructor and dismiss() cast it to one.
 */
package com.raltetix.modulehome.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import com.raltetix.core.commonutils.ScreenUtils
import com.raltetix.modulehome.R

class AdvertisingCloseDoalog(context: Context) : PopupWindow() {
    /**
     * Kept so that show() and dismiss() can read dimensions and reach the Activity window after
     * construction.
     */
    private val mContext: Context = context

    init {
        //可以点击外部关闭它
        this.isOutsideTouchable = true

        //设置可获得焦点
        this.isFocusable = true

        //设置宽高
        this.height = context.resources.getDimensionPixelOffset(R.dimen.dp_110)
        this.width = context.resources.getDimensionPixelOffset(R.dimen.dp_345)

        //设置PopuWindow背景
        this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        //弹出时调暗页面
        val activity = context as Activity
        // Changing alpha on the Activity window dims the whole page behind the popup; it only
        // takes effect once the attributes are assigned back.
        val lp: WindowManager.LayoutParams = activity.window.attributes
        lp.alpha = 0.8f
        activity.window.attributes = lp
        val view = LayoutInflater.from(mContext).inflate(R.layout.popup_advertising_close, null)
        val tv_close = view.findViewById<TextView>(R.id.tv_close)
        val tv_report = view.findViewById<TextView>(R.id.tv_report)
        // The listener is read when a click happens, not when the handler is set up, so a listener
        // set after construction is the one that gets called.
        tv_close.setOnClickListener {
            itemClickListener?.clickClose()
        }
        tv_report.setOnClickListener {
            itemClickListener?.clickReport()
        }
        contentView = view
    }

    /**
     * Initialized after the init block runs, which is harmless because no listener can be set
     * before the constructor returns.
     */
    private var itemClickListener: OnItemClickListener? = null
    fun setItemClickListener(listener: OnItemClickListener) {
        this.itemClickListener = listener
    }

    // 自定义item点击事件接口
    interface OnItemClickListener {
        fun clickClose()
        fun clickReport()
    }

    /**
     * 自定义弹窗的显示方法
     */
    fun show(anchorView: View) {
        // The popup goes below the anchor when the space under it is at least the popup height,
        // and above it otherwise. It is always centered horizontally. Example in px: screen 2000,
        // anchor top 1900, anchor height 60, popup 300 → 2000−1900−60 = 40 < 300, so it opens
        // upward at y = 1900−300 = 1600.
        val point=IntArray(2)
        val location=IntArray(2)
        //获取控件的位置坐标x,y
		anchorView.getLocationOnScreen(location)
        val viewHeight=anchorView.height//获取控件的高度
        val contentHeight=ScreenUtils.getScreenHeight(anchorView.context)//获取屏幕的高度
        val contentWidth=ScreenUtils.getScreenWidth(anchorView.context)//获取屏幕的宽度
		contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val popHeight=mContext.resources.getDimensionPixelOffset(R.dimen.dp_110)
        val popWidth=mContext.resources.getDimensionPixelOffset(R.dimen.dp_345)
        //判断需要向上弹出还是向下弹出显示
        val isNeedShowUp = contentHeight - location[1] - viewHeight < popHeight
        // The layout root must be a LinearLayout, or this cast throws. The "up" and "down"
        // backgrounds draw the pointer on the side that faces the anchor.
        if (isNeedShowUp) {
            (contentView as LinearLayout).gravity = Gravity.TOP
            contentView.setBackgroundResource(R.drawable.ic_bg_advertising_popupwindow_up)
            point[0] = (contentWidth - popWidth)/2 //设置坐标
            point[1] = location[1] - popHeight
        } else {
            (contentView as LinearLayout).gravity = Gravity.BOTTOM
            contentView.setBackgroundResource(R.drawable.ic_bg_advertising_popupwindow_down)
            point[0] =  (contentWidth - popWidth)/2 //设置坐标
            point[1] = location[1] + viewHeight
        }
        // Gravity 0 (no gravity) makes x and y absolute screen coordinates from the top-left
        // corner.
        showAtLocation(contentView, 0, point[0], point[1])
    }

    /**
     * Undoes the 0.8 dim set in the constructor. Any path that closes the popup through dismiss()
     * restores full opacity.
     */
    override fun dismiss() {
        super.dismiss()
        val lp: WindowManager.LayoutParams = (mContext as Activity).window.attributes
        lp.alpha = 1.0f
        (mContext as Activity).window.attributes = lp
    }

}
