/*
 * Shows a news-flash strip: an icon loaded with Glide on the left and a ViewFlipper of single-line
 * titles filling the rest of the row, advancing every 3000 ms. setData rebuilds the titles from a
 * FlashReport, and tapping a title routes through ARouter to one of two screens depending on the
 * article type.
 */
package com.raltetix.modulehome.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper
import com.raltetix.modulehome.R
import com.raltetix.request.bean.FlashItem
import com.raltetix.request.bean.FlashReport
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide

/**
 * 快讯：图标加滚动标题，每 3 秒翻一条
 */
class AutoViewFlipper(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val iconView = ImageView(context)
    private val flipper = ViewFlipper(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = resources.getDimensionPixelSize(R.dimen.dp_15)
        setPadding(padding, resources.getDimensionPixelSize(R.dimen.dp_10), padding, resources.getDimensionPixelSize(R.dimen.dp_10))
        addView(iconView, LayoutParams(resources.getDimensionPixelSize(R.dimen.dp_50), resources.getDimensionPixelSize(R.dimen.dp_20)))
        // Zero width with weight 1 lets the flipper take all width left after the 50dp icon and
        // its 10dp margin.
        val lp = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
        lp.leftMargin = resources.getDimensionPixelSize(R.dimen.dp_10)
        addView(flipper, lp)
        flipper.flipInterval = 3000
    }

    fun setData(flashReport: FlashReport) {
        Glide.with(context).load(flashReport.imageUrl).into(iconView)
        // Clearing first lets setData be called again without keeping titles from an earlier
        // report.
        flipper.removeAllViews()
        for (item in flashReport.items) {
            val textView = TextView(context)
            textView.text = item.articleTitle
            textView.maxLines = 1
            textView.ellipsize = TextUtils.TruncateAt.END
            textView.setTextColor(resources.getColor(R.color.color_2e2e2e))
            textView.textSize = 14f
            textView.setOnClickListener { openArticle(item) }
            flipper.addView(textView)
        }
        // A single title or none needs no animation, so flipping runs only with two or more items.
        if (flashReport.items.size > 1) flipper.startFlipping() else flipper.stopFlipping()
    }

    private fun openArticle(item: FlashItem) {
        // articleType 16 opens the /home/ZhuantiNewsActivity route with the isContainClassify
        // flag; every other type opens /home/NewsDetailActivity with the type passed along. Both
        // pass articleId as id.
        if (item.articleType == 16) {
            ARouter.getInstance().build("/home/ZhuantiNewsActivity")
                .withInt("id", item.articleId)
                .withBoolean("isContainClassify", item.subjectArticleDetail.isContainClassify)
                .navigation()
        } else {
            ARouter.getInstance().build("/home/NewsDetailActivity")
                .withInt("id", item.articleId)
                .withInt("type", item.articleType)
                .navigation()
        }
    }
}
