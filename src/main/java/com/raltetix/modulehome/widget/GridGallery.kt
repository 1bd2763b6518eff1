/*
 * Lays out a module's items as an icon grid, either as one grid or as a swipeable set of grid
 * pages with a dot indicator below. setData copies the items, works out the items per page and the
 * page count, then rebuilds every child view. One page gets a single RecyclerView. Several pages
 * get one RecyclerView each, served in order by GalleryAdapter inside a ViewPager whose page
 * listener moves the indicator. Every page's GridAdapter reads the same item list and offsets its
 * positions by its page number.
 */
package com.raltetix.modulehome.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.manager.ActivityIntentHelper
import com.raltetix.core.view.IndicatorView
import com.raltetix.modulehome.R
import com.raltetix.request.bean.Module
import com.raltetix.request.bean.ModelItem
import com.bumptech.glide.Glide
import kotlin.math.ceil

class GridGallery(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Filled only when there is more than one page, in page order, so GalleryAdapter can return
     * the view for a position by index.
     */
    val mGridViews = ArrayList<RecyclerView>()
    /**
     * Derived in setData as rows * rowSize.
     */
    var pageSize = 0      //一页几个item
    var page = 0         //几页
    var rows = 1         //行数
    var rowSize = 5     //列数
    /**
     * 0, 1 and 2 each pick a row height here and an icon size in GridAdapter; any other value is
     * sized like 1.
     */
    var iconSizeType = 1
    var indicatorView: IndicatorView? = null
    var moduleItems: ArrayList<ModelItem>? = null
    var viewPager: ViewPager? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }


    /**
     * Replaces the whole content. For example, 12 items with rows 2 and rowSize 5 give pageSize 10
     * and page ceil(12 / 10.0) = 2.
     */
    fun setData(module: Module) {
        rows = module.rows
        rowSize = module.rowSize
        iconSizeType = module.iconSizeType
        moduleItems = ArrayList()
        moduleItems!!.clear()
        moduleItems!!.addAll(module.items)
        pageSize = this.rowSize * this.rows
        page = ceil(moduleItems!!.size.toDouble() / pageSize).toInt()
        // Removing the old views and pages first keeps repeated calls from stacking grids or
        // leaving stale pages in mGridViews.
        clear()
        initView()

    }


    private fun initView() {
        // An empty item list gives page 0, so the gallery is left with no children after clear().
        if (moduleItems == null || moduleItems!!.isEmpty()) {
            return
        }

        LogUtils.d("Logger", "GridGallery.initView page=$page")
        // The grid is added before the dots, so in this vertical layout the indicator sits below
        // the grid or pager.
        initGridView()
        initDotsView()
        // In single-page mode viewPager is not created here, so this does nothing in that case.
        viewPager?.currentItem = 0
    }

    private fun initGridView() {
        if (page == 1) {  //1页展示出来，不需要点点点View
            val recyclerView = RecyclerView(context)
            recyclerView.id = R.id.recyclerView;
            recyclerView.isNestedScrollingEnabled = false
            // The column count is capped at the item count, so 3 items with rowSize 5 give a
            // 3-column grid rather than 5 columns with 2 empty.
            if (moduleItems!!.size > rowSize) {
                recyclerView.layoutManager = GridLayoutManager(context, rowSize)
            } else {
                recyclerView.layoutManager = GridLayoutManager(context, moduleItems!!.size)
            }
            val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            recyclerView.layoutParams = layoutParams
            this.addView(recyclerView)
            // This adapter keeps its default page 1, so it shows items 0 up to pageSize.
            recyclerView.adapter = GridAdapter(context, pageSize, moduleItems!!, iconSizeType)
        } else {
            // Each page has its own adapter over the same shared list, and setCurrentPage sets the
            // offset of the slice it shows.
            for (curPage in 1..page) {
                val recyclerView = RecyclerView(context)
                recyclerView.isNestedScrollingEnabled = false
                recyclerView.layoutManager = GridLayoutManager(context, rowSize)

                val adapter = GridAdapter(context, pageSize, moduleItems!!, iconSizeType);
                adapter.setCurrentPage(curPage)
                recyclerView.adapter = adapter

                mGridViews.add(recyclerView);
            }
            viewPager = ViewPager(context)
            // The pager gets a fixed height rather than wrap_content: the row height for the icon
            // size times the row count, e.g. dp_74 * 2 for type 1 with 2 rows.
            val itemSize = when (iconSizeType) {
                0 -> {
                    context.resources.getDimensionPixelSize(R.dimen.dp_80)
                }
                1 -> {
                    context.resources.getDimensionPixelSize(R.dimen.dp_74)
                }
                2 -> {
                    context.resources.getDimensionPixelSize(R.dimen.dp_66)
                }
                else -> context.resources.getDimensionPixelSize(R.dimen.dp_74)
            }
            val height = itemSize * rows
            val layoutParams =
                LayoutParams(LayoutParams.MATCH_PARENT, height)
            viewPager!!.layoutParams = layoutParams
            // Keeps the indicator's selected dot matched to the page shown.
            viewPager!!.addOnPageChangeListener(pageChangeListener)
            viewPager!!.adapter = GalleryAdapter()
            this.addView(viewPager)
        }
    }

    private fun clear() {
        mGridViews.clear()
        removeAllViews()
    }

    /**
     * Dots are added only for multiple pages. There is one dot per page, and the first is selected
     * to match currentItem 0.
     */
    private fun initDotsView() {
        if (page > 1) {
            indicatorView = IndicatorView(context)
            val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            layoutParams.topMargin =
                context.resources.getDimensionPixelSize(R.dimen.dp_8)
            indicatorView!!.layoutParams = layoutParams
            indicatorView!!.setSelectColor(Color.parseColor("#F5554D"))
            indicatorView!!.setDotNormalColor(Color.parseColor("#D8D8D8"))
            indicatorView!!.setCount(page)
            indicatorView!!.setSelectPosition(0)
            this.addView(indicatorView)
        }
    }


    /**
     * Hands out the RecyclerViews already built in mGridViews instead of creating pages.
     * destroyItem only detaches a page, so the same view and its adapter are attached again when
     * it is revisited.
     */
    inner class GalleryAdapter : PagerAdapter() {
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // Each page view is its own key, which is the object instantiateItem returns.
            return view == `object`
        }

        override fun getCount(): Int {
            return page
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = mGridViews[position]
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }


    /**
     * Only page selection is handled. Scroll progress and state changes are ignored.
     */
    private val pageChangeListener: ViewPager.OnPageChangeListener =
        object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                LogUtils.d("Logger", "GridGallery.onPageSelected position=$position index=$position")
                if (indicatorView != null) {
                    indicatorView!!.setSelectPosition(position)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        }


    /**
     * Shows one page's slice of the shared item list. List index = position + (currentPage - 1) *
     * pageSize.
     */
    class GridAdapter(
        private val context: Context,
        private val pageSize: Int,
        private val moduleItems: ArrayList<ModelItem>,
        private val iconSizeType: Int
    ) :
        RecyclerView.Adapter<GridAdapter.ItemViewHolder>() {
        /**
         * 1-based, matching the loop in initGridView.
         */
        private var currentPage = 1;


        fun setCurrentPage(page: Int) {
            currentPage = page
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ItemViewHolder {
            val itemView: View =
                LayoutInflater.from(context).inflate(R.layout.item_grid_view, viewGroup, false)
            return ItemViewHolder(itemView)
        }

        inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var desc: TextView = itemView.findViewById(R.id.item_grid_desc)
            var icon: ImageView = itemView.findViewById(R.id.item_grid_icon)
        }


        override fun getItemCount(): Int {

            // A page that runs past the list end shows the remainder. With 12 items and pageSize
            // 10, page 2 gives 12 - 10 = 2 and page 1 gives 10.
            val count: Int = if (currentPage * pageSize > moduleItems.size) {
                moduleItems.size - (currentPage - 1) * pageSize
            } else {
                pageSize
            }
            LogUtils.i("Logger", "GridGallery.Adapter count=$count")
            return count
        }

        override fun onBindViewHolder(viewHolder: ItemViewHolder, position: Int) {
            // The icon's width and height are chosen per icon size type. Any type other than 0, 1
            // or 2 is sized like 1.
            val itemSize = when (iconSizeType) {
                0 -> {
                    context.resources.getDimensionPixelSize(R.dimen.dp_50)
                }
                1 -> {
                    context.resources.getDimensionPixelSize(R.dimen.dp_44)
                }
                2 -> {
                    context.resources.getDimensionPixelSize(R.dimen.dp_36)
                }
                else -> context.resources.getDimensionPixelSize(R.dimen.dp_44)
            }
            val layoutParams = LayoutParams(itemSize, itemSize)
            viewHolder.icon.layoutParams = layoutParams
            // For example, position 1 on page 2 with pageSize 10 maps to list index 11.
            val pos = position + (currentPage - 1) * pageSize
            LogUtils.d(
                "Logger",
                "GridGallery.Adapter pos=$pos ,currentPage=$currentPage ,position$position"
            )
            viewHolder.desc.text = moduleItems[pos].name
            Glide.with(context).load(moduleItems[pos].icon).into(viewHolder.icon)
            // The click passes the tapped item's funcSetting and name to
            // ActivityIntentHelper.intent. pos is captured per bind, so a recycled holder gets a
            // new listener each time it is bound.
            viewHolder.itemView.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View) {
                    ActivityIntentHelper.intent(
                        moduleItems[pos].funcSetting,
                        moduleItems[pos].name
                    )
                }
            })
        }


    }
}
