package com.raltetix.modulehome.viewholder

import android.view.View

/**
 * 无图新闻
 */
class NoImgViewHolder(itemView: View) : NewsItemViewHolder(itemView)
