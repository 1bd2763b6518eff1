package com.raltetix.modulehome.viewholder

import android.view.View
import android.widget.TextView
import com.raltetix.modulehome.R
import com.raltetix.request.bean.ArticleItem

/**
 * 无图新闻
 */
class NoImgViewHolder(itemView: View) : BaseViewHolder(itemView) {

    private val tvTitle: TextView? = itemView.findViewById(R.id.item_news_title)
    private val tvImageTag: TextView? = itemView.findViewById(R.id.tv_image_tag)

    override fun setArticleItem(item: ArticleItem, isRead: Boolean) {
        super.setArticleItem(item, isRead)
        tvTitle?.text = item.title
        val color = if (isRead) R.color.color_999999 else R.color.color_2e2e2e
        tvTitle?.setTextColor(itemView.context.resources.getColor(color))
        if (item.imageArticleDetail != null) {
            tvImageTag?.visibility = View.VISIBLE
            tvImageTag?.text = "${item.imageArticleDetail!!.count}张图"
        } else {
            tvImageTag?.visibility = View.GONE
        }
    }
}
