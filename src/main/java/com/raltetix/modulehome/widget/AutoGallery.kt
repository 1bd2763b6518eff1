/*
 * Shows a list of slide items as an auto-advancing, wrap-around ViewPager carousel with an
 * optional page indicator. initView pads the list with the last item at the front and the first
 * item at the end. The page change listener silently jumps from either padding page to its real
 * twin, so swiping and auto-flipping both loop. A weak-referencing handler advances the page every
 * FLIP_TIME ms and reschedules itself. Touches, attach and detach start or stop that timer.
 */
package com.raltetix.modulehome.widget

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.raltetix.core.bean.Slide
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.utils.GlobalConfig
import com.raltetix.core.view.IndicatorView
import com.raltetix.core.widget.RoundRectLayout
import com.raltetix.modulehome.R
import com.raltetix.request.bean.SlideItem
import com.bumptech.glide.Glide
import java.lang.ref.WeakReference

class AutoGallery(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /**
     * Created with the view; every pending flip message lives in this handler's queue, so
     * startFlip and stopFlip act on it.
     */
    private val handler = WithoutLeakHandler(this)
    /**
     * Padded list, so its size is the real item count plus 2; it stays null until the first
     * non-empty setData call.
     */
    private var mDatas: List<SlideItem>? = null
    private var viewPager: ViewPager? = null
    private var indicatorView: IndicatorView? = null
    private var typeface: Typeface? = null

    /**
     * Style flags read while building views: styleType, pointStyleType, pointPositionType and
     * slideCornerType.
     */
    private var slide:Slide = GlobalConfig.slide
    /**
     * Read only when a page is inflated in getSlideItem, so a change does not restyle pages that
     * already exist.
     */
    fun setTypeface(typeface: Typeface?) {
        this.typeface = typeface
    }

    fun setData(slideItems: List<SlideItem>) {
        initView(slideItems)
    }
    /**
     * The type is stored before initView because initView and getSlideItem read slide while
     * building.
     */
    fun setData(slideItems: List<SlideItem>, type: Slide) {
        slide = type
        initView(slideItems)
    }

    private fun initView(dataList: List<SlideItem>) {
        // An empty list leaves the previous pager, indicator and mDatas in place.
        if (dataList.isEmpty()) {
            return
        }
        // Drops the old pager and indicator. A pending flip message survives, and startFlip's
        // hasMessages check keeps it from being doubled.
        removeAllViews()
        val viewPagerLP = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        if (slide.styleType == 1) {
            viewPagerLP.topToTop = this.id
            viewPagerLP.bottomToBottom = this.id
            viewPagerLP.leftMargin = context.resources.getDimensionPixelSize(R.dimen.dp_15)
            viewPagerLP.rightMargin = context.resources.getDimensionPixelSize(R.dimen.dp_15)
            viewPagerLP.topMargin = context.resources.getDimensionPixelSize(R.dimen.dp_8)
            viewPagerLP.bottomMargin = context.resources.getDimensionPixelSize(R.dimen.dp_8)
        }
        // Example: [A, B, C] becomes [C, A, B, C, A], size 5; real items sit at indices 1 to 3.
        val list: MutableList<SlideItem> = ArrayList(dataList)
        val item0 = dataList[0]
        val itemN = dataList[dataList.size - 1]
        list.add(0, itemN)
        list.add(item0)
        mDatas = list
        viewPager = ViewPager(context)
        viewPager?.id = R.id.viewpager
        viewPager?.layoutParams = viewPagerLP
        // Keeps every page alive, so pages are not destroyed and re-inflated while flipping.
        viewPager?.offscreenPageLimit = list.size
        viewPager?.adapter = GalleryAdapter()
        viewPager?.addOnPageChangeListener(pageChangeListener)
        addView(viewPager)
        // list.size - 2 is the real count; an indicator appears only for two or more real items.
        if (list.size - 2 > 1) {
            indicatorView = IndicatorView(context)
            if (slide.pointStyleType != 1){
                indicatorView?.setRadius(context.resources.getDimensionPixelSize(R.dimen.dp_2))
                indicatorView?.setSelectWidth(context.resources.getDimensionPixelSize(R.dimen.dp_10))
            }else{
                indicatorView?.setRadius(context.resources.getDimensionPixelSize(R.dimen.dp_3))
            }
            indicatorView?.setCount(list.size - 2)
            val indicatorViewLP = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            // pointPositionType 1 centers the dots at the pager's bottom; any other value puts
            // them at the bottom right.
            if (slide.pointPositionType == 1) {
                indicatorViewLP.leftToLeft = viewPager?.id ?: 0
                indicatorViewLP.bottomToBottom = viewPager?.id ?: 0
                indicatorViewLP.rightToRight = viewPager?.id ?: 0
                indicatorViewLP.bottomMargin = context.resources.getDimensionPixelSize(R.dimen.dp_8)
            } else {
                indicatorViewLP.bottomToBottom = viewPager?.id ?: 0
                indicatorViewLP.rightToRight = viewPager?.id ?: 0
                indicatorViewLP.rightMargin = context.resources.getDimensionPixelSize(R.dimen.dp_14)
                indicatorViewLP.bottomMargin = context.resources.getDimensionPixelSize(R.dimen.dp_20)
            }
            indicatorView?.layoutParams = indicatorViewLP
            addView(indicatorView)
        } else {
            indicatorView = null
        }
        // Starts on index 1, the first real item, not the leading padding copy.
        viewPager?.currentItem = 1
        startFlip()
    }

    /**
     * Watches touches without consuming them. DOWN pauses flipping, and UP or CANCEL resumes it.
     * MOVE removes and re-posts the message, so the next auto flip comes a full FLIP_TIME after
     * the last move.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        LogUtils.d("Logger", "AutoGallery.onInterceptTouchEvent action = ${ev?.action}")
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            stopFlip()
        }
        if (ev?.action == MotionEvent.ACTION_UP || ev?.action == MotionEvent.ACTION_CANCEL) {
            startFlip()
        }
        if (ev?.action == MotionEvent.ACTION_MOVE) {
            stopFlip()
            startFlip()
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Inflates a new page view for the padded index and places the title according to the style
     * flags. It reads indicatorView as it is when the adapter calls it.
     */
    private fun getSlideItem(position: Int): View? {
        val slideItem = mDatas!![position]
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_gallery_itemview, null)
        // With bottom-centered dots, the title is moved to the title layout's bottom only when no
        // indicator exists. Otherwise the inflated layout is kept.
        if (slide.pointPositionType == 1) {
            if (indicatorView == null){
                val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                layoutParams.bottomToBottom = itemView.findViewById<ConstraintLayout>(R.id.item_title_layout).id
                layoutParams.bottomMargin = context.resources.getDimensionPixelSize(R.dimen.dp_10)
                layoutParams.leftMargin = context.resources.getDimensionPixelSize(R.dimen.dp_16)
                layoutParams.rightMargin = context.resources.getDimensionPixelSize(R.dimen.dp_16)
                itemView.findViewById<TextView>(R.id.item_gallery_title).layoutParams = layoutParams
            }

        } else {
            // The title is centered vertically in its layout, with a 74dp right margin that leaves
            // room for the bottom-right dots.
            val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            layoutParams.topToTop = itemView.findViewById<ConstraintLayout>(R.id.item_title_layout).id
            layoutParams.bottomToBottom = itemView.findViewById<ConstraintLayout>(R.id.item_title_layout).id
            layoutParams.topMargin = context.resources.getDimensionPixelSize(R.dimen.dp_2)
            layoutParams.leftMargin = context.resources.getDimensionPixelSize(R.dimen.dp_16)
            layoutParams.rightMargin = context.resources.getDimensionPixelSize(R.dimen.dp_74)
            itemView.findViewById<TextView>(R.id.item_gallery_title).layoutParams = layoutParams
        }
        // Corners are rounded only when the inflated root is a RoundRectLayout and slideCornerType
        // is 1.
        if (itemView is RoundRectLayout && slide.slideCornerType == 1) {
            itemView.setRound(context.resources.getDimension(R.dimen.dp_6)) //换成你想要的圆角
        }

        itemView.findViewById<TextView>(R.id.item_gallery_title)?.typeface = typeface
        itemView.findViewById<TextView>(R.id.item_gallery_title)?.text = slideItem.articleTitle
        Glide.with(context).load(slideItem.imageUrl).into(itemView.findViewById<ImageView>(R.id.item_gallery_img))
        itemView.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                // articleType 16 opens the Zhuanti route with the subject flag. Every other type
                // opens the detail route with id, type and image.
                if (slideItem.articleType == 16){
                    ARouter.getInstance().build("/home/ZhuantiNewsActivity")
                        .withInt("id", slideItem.articleId)
                        .withBoolean("isContainClassify", slideItem.subjectArticleDetail.isContainClassify)
                        .navigation()
                    return
                }
                ARouter.getInstance().build("/home/NewsDetailActivity")
                    .withInt("id", slideItem.articleId)
                    .withInt("type", slideItem.articleType)
                    .withString("shareImage", slideItem.imageUrl)
                    .navigation()
            }
        })
        return itemView
    }

    fun startFlip() {
        // Once data is set, mDatas has at least 3 entries, so the size check passes. The
        // hasMessages check keeps attach, touch and initView calls from stacking timers.
        if (mDatas != null) {
            if (mDatas!!.size > 1 && !handler.hasMessages(TYPE_GET_LOCAL_FLIP)) {
                handler.sendEmptyMessageDelayed(TYPE_GET_LOCAL_FLIP, FLIP_TIME)
            }
        }
    }

    fun stopFlip() {
        if (handler.hasMessages(TYPE_GET_LOCAL_FLIP)) {
            handler.removeMessages(TYPE_GET_LOCAL_FLIP)
        }
    }

    /**
     *  根据ViewPager的当前item 获取正确indicator的位置
     *
     * @param position 当前ViewPager的item position
     * @return
     */
    private fun getRealPosition(position: Int): Int {
        // Maps a padded index to an indicator index. Example with size 5: 0 gives 5 - 2 - 1 = 2
        // (last real), 4 gives 0, and 2 gives 1.
        var position = position
        val length = mDatas!!.size
        if (length > 1) {
            if (position == 0) {
                position = length - 2
                position -= 1
            } else if (position == length - 1) {
                position = 0
            } else {
                position -= 1
            }
        }
        return position
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resumes flipping when shown again, provided data was set.
        startFlip()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the loop so no flip is posted for a detached view.
        stopFlip()
    }


    /**
     * Counts and builds pages from the padded mDatas; the returned page view itself is the key
     * object.
     */
    inner class GalleryAdapter : PagerAdapter() {
        override fun isViewFromObject(view: View, o: Any): Boolean {
            return view == o
        }

        override fun getCount(): Int {
            return mDatas!!.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = getSlideItem(position)
            container.addView(view)
            return view!!
        }

        override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
            container.removeView(any as View)
        }
    }

    private val pageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // When a scroll settles exactly on a padding page, the pager jumps without animation
            // to the same item's real index. For [C, A, B, C, A], index 0 goes to 3 and index 4
            // goes to 1.
            if (position == 0 && positionOffsetPixels == 0) {
                viewPager?.setCurrentItem(mDatas!!.size - 2, false) // 调到倒数第二个item 去掉头部
            } else if (position == mDatas!!.size - 1 && positionOffsetPixels == 0) {
                viewPager?.setCurrentItem(1, false) // 调到第一个item 去掉尾部
            }
        }

        override fun onPageSelected(position: Int) {
            // indicatorView is null for a single real item, so nothing is updated then.
            indicatorView?.setSelectPosition(getRealPosition(position))
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    /**
     * Holds the gallery only weakly, so a queued flip message does not keep a discarded view
     * alive.
     */
    private class WithoutLeakHandler(autoGallery: AutoGallery) : Handler() {
        private val mWRView: WeakReference<AutoGallery> = WeakReference<AutoGallery>(autoGallery)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // Moves forward one page. Reaching the trailing padding page triggers the
                // listener's jump back to index 1.
                TYPE_GET_LOCAL_FLIP -> {
                    var adapter: PagerAdapter? = null
                    val autoFlipToOne = mWRView.get()
                    val viewPager: ViewPager? = autoFlipToOne?.viewPager
                    if (autoFlipToOne != null && viewPager != null) {
                        adapter = viewPager.adapter
                    }
                    if (adapter != null) {
                        // CURRENT_POSITION lives in the companion object, so all galleries share
                        // and overwrite it.
                        CURRENT_POSITION = autoFlipToOne!!.viewPager!!.currentItem + 1
                        autoFlipToOne.viewPager!!.currentItem = CURRENT_POSITION
                    }
                    // Re-posting on each message forms the loop while the gallery is reachable;
                    // only stopFlip or garbage collection ends it.
                    if (autoFlipToOne != null){
                        autoFlipToOne!!.handler.sendEmptyMessageDelayed(TYPE_GET_LOCAL_FLIP, FLIP_TIME)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Delay between automatic flips, in milliseconds.
         */
        const val FLIP_TIME: Long = 3 * 1000
        /**
         * Message code used both to post flips and to find or remove pending ones.
         */
        const val TYPE_GET_LOCAL_FLIP = 100
        var CURRENT_POSITION = 0
    }
}
