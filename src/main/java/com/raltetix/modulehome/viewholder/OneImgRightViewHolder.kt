package com.raltetix.modulehome.viewholder

import android.view.View
import com.raltetix.modulehome.R

/**
 * 右图新闻
 */
class OneImgRightViewHolder(itemView: View) : NewsItemViewHolder(itemView, R.id.item_news_img)
