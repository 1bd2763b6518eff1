/*
 * Binds a news row. The title turns grey once the article is read, and a "N张图" tag shows only for
 * gallery articles. Thumbnails load into the image views whose ids the constructor received, in
 * order.
 */
package com.raltetix.modulehome.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.raltetix.modulehome.R
import com.raltetix.modulehome.utils.GlideHelper
import com.raltetix.request.bean.ArticleItem
import com.bumptech.glide.Glide

/**
 * 图文新闻行：标题（已读变灰）、图集张数，缩略图依次填入imageIds的图片
 */
open class NewsItemViewHolder(itemView: View, vararg imageIds: Int) : BaseViewHolder(itemView) {
    private val tvTitle: TextView? = itemView.findViewById(R.id.item_news_title)
    private val tvImageTag: TextView? = itemView.findViewById(R.id.tv_image_tag)
    /**
     * An id not present in the row's layout yields a null entry, which binding skips.
     */
    private val images: List<ImageView?> = imageIds.map { itemView.findViewById<ImageView>(it) }

    override fun setArticleItem(item: ArticleItem, isRead: Boolean) {
        super.setArticleItem(item, isRead)
        tvTitle?.text = item.title
        val color = if (isRead) R.color.color_999999 else R.color.color_2e2e2e
        // The color resource is chosen first and resolved through the item view's resources.
        tvTitle?.setTextColor(itemView.context.resources.getColor(color))
        if (item.imageArticleDetail != null) {
            tvImageTag?.visibility = View.VISIBLE
            tvImageTag?.text = "${item.imageArticleDetail!!.count}张图"
        } else {
            tvImageTag?.visibility = View.GONE
        }
        // Example: three image views and two thumbnails load the first two; the third view is
        // neither loaded nor cleared.
        images.forEachIndexed { i, image ->
            val url = item.thumbnails?.getOrNull(i)
            if (image != null && url != null) {
                Glide.with(itemView).load(url).apply(GlideHelper.newsImageOption).into(image)
            }
        }
    }
}
