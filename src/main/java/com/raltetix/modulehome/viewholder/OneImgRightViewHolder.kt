package com.raltetix.modulehome.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.raltetix.modulehome.R
import com.raltetix.modulehome.utils.GlideHelper
import com.raltetix.request.bean.ArticleItem
import com.bumptech.glide.Glide

/**
 * 右图新闻
 */
class OneImgRightViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private val ivImage: ImageView? = itemView.findViewById(R.id.item_news_img)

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
        item.thumbnails?.getOrNull(0)?.let { url ->
            ivImage?.let { Glide.with(itemView).load(url).apply(GlideHelper.newsImageOption).into(it) }
        }
    }
}
