/*
 * Binds an advertising row of the news list: each bind sizes the ad image by the ad type, loads it
 * with Glide and wires the close icon to a feedback dialog. Choosing close in that dialog removes
 * the ad from the adapter's list and redraws every row, while choosing report only shows a toast.
 * The tag, count, time and source fields are filled first by the base holder.
 */
package com.raltetix.modulehome.viewholder

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.raltetix.core.commonutils.ToastUtils
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.NewsListAdapter
import com.raltetix.modulehome.dialog.AdvertisingCloseDoalog
import com.raltetix.request.bean.ArticleItem
import com.bumptech.glide.Glide

/**
 * mAdapter is kept so that the close action can edit the adapter's list and refresh it.
 */
class AdvertisingViewHolder(itemView: View, private val mAdapter: NewsListAdapter) : BaseViewHolder(itemView){
    private val ivAdvertising: ImageView = itemView.findViewById(R.id.iv_advertising)
    internal val ivClose: ImageView = itemView.findViewById(R.id.iv_close)

    override fun setArticleItem(item: ArticleItem, isRead: Boolean) {
        super.setArticleItem(item, isRead)
        var width: Int
        val params: ConstraintLayout.LayoutParams
        val adInfo = item.adInfo

        // The dimension becomes the height argument of the layout params, and the width is always
        // MATCH_PARENT; type 1 gets dp_144, type 2 gets dp_79, and type 3 shares dp_59 with every
        // other value.
        when (adInfo.type) {
            1 -> {
                width = itemView.context.resources.getDimensionPixelOffset(R.dimen.dp_144)
                params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, width)
            }
            2 -> {
                width = itemView.context.resources.getDimensionPixelOffset(R.dimen.dp_79)
                params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, width)
            }
            3 -> {
                width = itemView.context.resources.getDimensionPixelOffset(R.dimen.dp_59)
                params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, width)
            }
            else -> {
                width = itemView.context.resources.getDimensionPixelOffset(R.dimen.dp_59)
                params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, width)
            }
        }

        ivAdvertising.layoutParams = params
        Glide.with(itemView)
                .load(adInfo.image)
                .placeholder(R.mipmap.default_image).into(ivAdvertising)


        // A new listener is set on every bind, so a recycled holder replaces the one from its
        // earlier item.
        ivClose.setOnClickListener {
            //广告反馈页面
            val doalog = AdvertisingCloseDoalog(itemView.context)
            doalog.setItemClickListener(object : AdvertisingCloseDoalog.OnItemClickListener {
                override fun clickClose() {
                    doalog.dismiss()
                    // 从list中移除该广告
                    if (mAdapter.hasHeader) {
                        mAdapter.list.removeAt(adapterPosition - 1)
                    } else {
                        mAdapter.list.removeAt(adapterPosition)
                    }
                    mAdapter.notifyDataSetChanged()
                }

                override fun clickReport() {
                    doalog.dismiss()
                    ToastUtils.showToast(itemView.context, "反馈成功")
                }

            })
            doalog.show(ivClose)
        }
    }

}
