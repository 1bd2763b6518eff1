/*
 * Shows an article's image gallery in a ViewPager, one Glide-loaded ImageView per image. It writes
 * the selected page index to the view model's currentPage. Each articleDetail value replaces the
 * images list, refreshes the adapter, and resets both currentPage and the pager to the first page.
 * The adapter reads the fragment's images list directly, so the list must change before
 * notifyDataSetChanged is called.
 */
package com.raltetix.modulehome.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.raltetix.modulehome.R
import com.raltetix.modulehome.fragment.base.BaseNewsMVVMFragment
import com.raltetix.request.bean.ImageArticleDetail

/**
 * 图集详情：左右滑动浏览图片，当前页码写入 currentPage 供下载使用
 */
class DetailImageFragment : BaseNewsMVVMFragment() {
    /**
     * The adapter's only data; a detail without images leaves it empty and the pager shows no
     * pages.
     */
    private val images = mutableListOf<ImageArticleDetail>()

    override fun getLayoutResource(): Int {
        return R.layout.fragment_detail_image
    }

    override fun getBindingParams(): MutableMap<Int, Any>? {
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewPager = view.findViewById<ViewPager>(R.id.vp_images)
        val pagerAdapter = ImagePagerAdapter()
        viewPager.adapter = pagerAdapter
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Records the swiped-to index so that other code reading currentPage acts on the
                // visible image.
                viewModel.currentPage.value = position
            }
        })
        viewModel.articleDetail.observe(viewLifecycleOwner, Observer {
            images.clear()
            it?.imageArticleDetail?.let { list -> images.addAll(list) }
            pagerAdapter.notifyDataSetChanged()
            // Set explicitly because onPageSelected may not fire when the pager is already on page
            // 0.
            viewModel.currentPage.value = 0
            viewPager.currentItem = 0
        })
    }

    private inner class ImagePagerAdapter : PagerAdapter() {
        override fun getCount(): Int = images.size

        /**
         * Each page object is the ImageView that instantiateItem added, so identity comparison is
         * enough.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imageView = ImageView(container.context)
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            Glide.with(imageView).load(images[position].url).into(imageView)
            container.addView(imageView)
            return imageView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        /**
         * POSITION_NONE makes the ViewPager destroy and rebuild every page on
         * notifyDataSetChanged, so new images show even at positions that existed before.
         */
        override fun getItemPosition(`object`: Any): Int = POSITION_NONE
    }
}
