package com.raltetix.modulehome.viewholder

import android.view.View
import com.raltetix.modulehome.R

/**
 * 三图新闻
 */
class ThreeImgViewHolder(itemView: View) : NewsItemViewHolder(itemView, R.id.item_news_img_left, R.id.item_news_img_center, R.id.item_news_img_right)
