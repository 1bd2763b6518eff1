package com.raltetix.modulehome.viewholder

import android.view.View
import com.raltetix.modulehome.R

/**
 * 两图新闻
 */
class TwoImgViewHolder(itemView: View) : NewsItemViewHolder(itemView, R.id.item_news_img_left, R.id.item_news_img_right)
