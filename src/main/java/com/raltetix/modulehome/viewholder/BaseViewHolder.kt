/*
 * Fills the fields that news rows share: a tag image, read count, comment count, publish time and
 * source. Each one is either shown or set to GONE according to the item's flags. The holders shown
 * extend this class and call it through super before they bind their own views.
 */
package com.raltetix.modulehome.viewholder

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.raltetix.modulehome.R
import com.raltetix.request.bean.ArticleItem
import com.bumptech.glide.Glide

open class BaseViewHolder(itemView: View):RecyclerView.ViewHolder(itemView) {
    /**
     * These fields are nullable because findViewById returns null when a row layout lacks the
     * view, and every later use goes through ?.
     */
    private var ivHottag:ImageView?
    private var tvReadNum:TextView?
    private var tvComments:TextView?
    private var tvTime:TextView?
    private var tvSource:TextView?

    init {
        ivHottag = itemView.findViewById(R.id.item_news_hottag)
        tvReadNum = itemView.findViewById(R.id.item_news_readnum)
        tvComments = itemView.findViewById(R.id.item_news_commentsnum)
        tvTime = itemView.findViewById(R.id.item_news_posttime)
        tvSource = itemView.findViewById(R.id.tv_source)
    }

    open fun setArticleItem(item: ArticleItem, isRead:Boolean){
        //hottag
        if (!TextUtils.isEmpty(item.tag)) {
            ivHottag?.visibility = View.VISIBLE
            val builder = Glide.with(itemView).load(item.tag)
                .placeholder(R.mipmap.default_image)
            // The image is loaded only when the layout provides ivHottag.
            ivHottag?.let { builder.into(it) }
        } else {
            ivHottag?.visibility = View.GONE
        }

        when {
            // The read count is shown only when it is enabled, non-empty and not the string "0";
            // "12" is shown, while "0" hides the view.
            item.isShowReadCount
                    && !TextUtils.isEmpty(item.readCount)
                    && item.readCount != "0" -> {
                tvReadNum?.visibility = View.VISIBLE
                tvReadNum?.text = item.readCount
            }
            else -> tvReadNum?.visibility = View.GONE
        }

        when {
            // Comments appear only when the read count is turned off, so a row never shows both
            // counts; with isShowReadCount true, the comment view stays gone whatever its value.
            !item.isShowReadCount && item.isShowCommentCount
                    && !TextUtils.isEmpty(item.commentCount)
                    && item.commentCount != "0" -> {
                tvComments?.visibility = View.VISIBLE
                tvComments?.text = item.commentCount
            }
            else -> tvComments?.visibility = View.GONE
        }

        if (item.isShowPublishTime) {
            tvTime?.visibility = View.VISIBLE
            tvTime?.text = item.publishTime
        } else {
            tvTime?.visibility = View.GONE
        }

        if (item.isShowSource) {
            tvSource?.visibility = View.VISIBLE
            tvSource?.text = item.source
        } else {
            tvSource?.visibility = View.GONE
        }
    }
}
