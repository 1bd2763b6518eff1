package com.raltetix.modulehome.viewholder

import android.view.View
import com.raltetix.modulehome.R

/**
 * 左图新闻
 */
class OneImgLeftViewHolder(itemView: View) : NewsItemViewHolder(itemView, R.id.item_news_img)
