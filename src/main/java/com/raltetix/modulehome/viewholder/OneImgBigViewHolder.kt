package com.raltetix.modulehome.viewholder

import android.view.View
import com.raltetix.modulehome.R

/**
 * 大图新闻
 */
class OneImgBigViewHolder(itemView: View) : NewsItemViewHolder(itemView, R.id.item_news_img)
