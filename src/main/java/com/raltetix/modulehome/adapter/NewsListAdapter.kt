/*
 * Shows a list of article items in a RecyclerView, optionally preceded by one header view that
 * shifts every data position by one. getItemViewType turns each item's itemType, type and
 * thumbnailType, plus a global style setting, into a view type. onCreateViewHolder inflates the
 * matching layout and holder, and onBindViewHolder fills the holder with the item and a read flag
 * looked up in the read-article table. Clicking a row routes to a topic, detail or web page, and
 * for articles it also records the row as read and rebinds it. setList either replaces the data or
 * appends to it.
 */
package com.raltetix.modulehome.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.utils.GlobalConfig
import com.raltetix.modulehome.R
import com.raltetix.modulehome.viewholder.AdvertisingViewHolder
import com.raltetix.modulehome.viewholder.BaseViewHolder
import com.raltetix.modulehome.viewholder.NoImgViewHolder
import com.raltetix.modulehome.viewholder.OneImgBigViewHolder
import com.raltetix.modulehome.viewholder.OneImgLeftViewHolder
import com.raltetix.modulehome.viewholder.OneImgRightViewHolder
import com.raltetix.modulehome.viewholder.ThreeImgViewHolder
import com.raltetix.modulehome.viewholder.TwoImgViewHolder
import com.raltetix.modulehome.viewholder.VideoViewHolder
import com.raltetix.request.bean.ArticleItem
import com.raltetix.request.bean.ReadArticleId
import com.raltetix.request.database.AppDatabase
import com.raltetix.request.database.dao.ReadArticleDao
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 新闻列表Adapter
 */
class NewsListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing data; the list property returns this same object, so edits made through it send no
     * change notifications.
     */
    private var mList: ArrayList<ArticleItem>
    /**
     * Header type sits outside the 1 to 8 range used by the item types, so it cannot collide with
     * them.
     */
    private val TYPE_ITEM_HEAD = 99 //　头部类型
    private val TYPE_ITEM_NO_IMAGE = 1 //　无图
    private val TYPE_ITEM_LEFT_IMAGE = 2 //　左边一张图片
    private val TYPE_ITEM_RIGHT_IMAGE = 3 //　右边一张图片
    private val TYPE_ITEM_BIG_IMAGE = 4 //　下边大图
    private val TYPE_ITEM_TWO_IMAGE = 5 //　两张横图
    private val TYPE_ITEM_THREE_IMAGE = 6 //　三张横图
    private val TYPE_ITEM_VIDEO = 7 //　视频新闻
    private val TYPE_ITEM_ADVERTISING = 8 //　广告新闻

    private var inflater: LayoutInflater
    /**
     * Nullable; every read-state lookup and insert goes through ?. and is skipped when this is
     * null.
     */
    private var readArticleDao: ReadArticleDao?
    private var headerView: View? = null
    public var hasHeader: Boolean = false

    constructor(context: Context) {
        mList = ArrayList()
        readArticleDao = AppDatabase.getInstance(context).readArticleDao()
        inflater = LayoutInflater.from(context)
    }

    /**
     * hasHeader follows the nullness of headerView, so passing null gives a headerless adapter.
     */
    constructor(context: Context, headerView: View?) : this(context) {
        this.headerView = headerView
        hasHeader = headerView != null
    }

    /**
     * Adding or removing the header shifts every position, so the whole data set is refreshed.
     */
    fun addHeader(header: View?) {
        headerView = header
        hasHeader = header != null
        notifyDataSetChanged()
    }

    /**
     * 设置Adapter数据，isAdd为true时追加到已有数据之后
     */
    fun setList(list: List<ArticleItem>?, isAdd: Boolean) {
        // Replace mode clears the list in both branches, so null or empty input leaves the adapter
        // empty.
        if (!isAdd) {
            if (list == null || list.isEmpty()) {
                mList.clear()
            } else {
                mList.clear()
                mList.addAll(list)
            }
            notifyDataSetChanged()
        } else {
            // Append mode ignores null or empty input; the insert position skips the header, e.g.
            // 10 items with a header plus 5 new ones notifies 5 inserts starting at position 11.
            if (list != null && !list.isEmpty()) {
                val startPosition = mList.size
                mList.addAll(list)
                notifyItemRangeInserted(if (hasHeader) startPosition + 1 else startPosition, list.size)
            }
        }
    }

    val list: ArrayList<ArticleItem>
        get() = mList

    /**
     * Only delegates; no per-holder cleanup is done here.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
    }

    override fun getItemViewType(position: Int): Int {
        var position: Int = position
        // Position 0 is the header; later positions map to mList[position - 1], e.g. adapter
        // position 3 reads mList[2].
        if (hasHeader) {
            if (position == 0) {
                return TYPE_ITEM_HEAD
            } else {
                position--
            }
        }
        val itemType: Int = mList.get(position).itemType
        // Any nonzero itemType is shown with the advertising layout.
        if (itemType == 0) {
            val feedsType: Int = mList.get(position).type
            val thumbnailType: Int = mList.get(position).thumbnailType
            // For these feed types the thumbnail count picks the layout; unknown thumbnail types
            // fall back to text only.
            if (feedsType == 1 || feedsType == 2 || feedsType == 8 || feedsType == 16 || feedsType == 32 || feedsType == 64) {
                if (thumbnailType == 2) {  //　一张图片:2，左右由样式决定
                    // The left/right choice comes from a global setting, so all single-image rows
                    // in the list switch together.
                    return if ((GlobalConfig.articleType.styleType == 1)) TYPE_ITEM_LEFT_IMAGE else TYPE_ITEM_RIGHT_IMAGE
                } else if (thumbnailType == 3) {  //　下边一张图片:3
                    return TYPE_ITEM_BIG_IMAGE
                } else if (thumbnailType == 4) {  //　双图模式:4
                    return TYPE_ITEM_TWO_IMAGE
                } else if (thumbnailType == 5) {  //　三图模式:5
                    return TYPE_ITEM_THREE_IMAGE
                } else {
                    return TYPE_ITEM_NO_IMAGE
                }
            } else if (feedsType == 4) { //　视频新闻
                return TYPE_ITEM_VIDEO
            } else {
                return TYPE_ITEM_NO_IMAGE
            }
        } else {
            return TYPE_ITEM_ADVERTISING
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_ITEM_HEAD) {
            // headerView is non-null whenever this type is returned, because hasHeader is set from
            // its nullness.
            return ItemViewHolder(headerView!!)
        } else if (viewType == TYPE_ITEM_NO_IMAGE) {
            val view: View = inflater.inflate(R.layout.item_news_text_noimg, viewGroup, false)
            return NoImgViewHolder(view)
        } else if (viewType == TYPE_ITEM_LEFT_IMAGE) {
            val view: View = inflater.inflate(R.layout.item_news_oneimg_left, viewGroup, false)
            return OneImgLeftViewHolder(view)
        } else if (viewType == TYPE_ITEM_RIGHT_IMAGE) {
            val view: View = inflater.inflate(R.layout.item_news_oneimg_right, viewGroup, false)
            return OneImgRightViewHolder(view)
        } else if (viewType == TYPE_ITEM_BIG_IMAGE) {
            val view: View = inflater.inflate(R.layout.item_news_oneimg_big, viewGroup, false)
            return OneImgBigViewHolder(view)
        } else if (viewType == TYPE_ITEM_TWO_IMAGE) {
            val view: View = inflater.inflate(R.layout.item_news_twoimg, viewGroup, false)
            return TwoImgViewHolder(view)
        } else if (viewType == TYPE_ITEM_THREE_IMAGE) {
            val view: View = inflater.inflate(R.layout.item_news_threeimg, viewGroup, false)
            return ThreeImgViewHolder(view)
        } else if (viewType == TYPE_ITEM_VIDEO) {
            val view: View = inflater.inflate(R.layout.item_news_video, viewGroup, false)
            return VideoViewHolder(view)
        } else if (viewType == TYPE_ITEM_ADVERTISING) {
            val view: View = inflater.inflate(R.layout.item_advertising, viewGroup, false)
            return AdvertisingViewHolder(view, this)
        } else {
            val view: View =
                inflater.inflate(R.layout.item_news_text_noimg, viewGroup, false)
            return NoImgViewHolder(view)
        }
    }

    /**
     * The header holder is not a BaseViewHolder, so its shifted position of -1 is never used to
     * index mList.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var position: Int = position
        if (hasHeader) {
            position--
        }

        if (holder is BaseViewHolder) {
            val item: ArticleItem = mList.get(position)
            // An item counts as read when the table holds a row with its id; a null DAO makes
            // every item unread.
            val read: Boolean = readArticleDao?.getReadArticleId(item.id) != null
            holder.setArticleItem(item, read)
            // The listener captures the item bound now and is replaced on every bind, so a
            // recycled row never opens a stale item.
            holder.itemView.setOnClickListener { v ->
                LogUtils.d("Logger", "NewsAdapter.item.click newsId=" + item.id)
                //点击跳转到新闻详情
                if (item.itemType == 0) {
                    // Type 16 opens the topic screen with its classify flag; every other article
                    // type opens the detail screen.
                    if (item.type == 16) {
                        ARouter.getInstance().build("/home/ZhuantiNewsActivity")
                            .withInt("id", item.id)
                            .withBoolean(
                                "isContainClassify",
                                item.subjectArticleDetail.isContainClassify
                            ).navigation()
                    } else {
                        // Stays null when there are no thumbnails, so the detail screen then
                        // receives no share image.
                        var shareImage: String? = null
                        val thumbnails: List<String>? = item.thumbnails
                        if (thumbnails != null && !thumbnails.isEmpty()) {
                            shareImage = thumbnails.get(0)
                        }
                        ARouter.getInstance().build("/home/NewsDetailActivity")
                            .withInt("id", item.id)
                            .withInt("type", item.type)
                            .withString("shareImage", shareImage)
                            .navigation()
                    }
                    // The row is marked read after navigation and rebound at its current adapter
                    // position so its read state is redrawn.
                    readArticleDao?.insert(ReadArticleId(item.id))
                    notifyItemChanged(holder.getAdapterPosition())
                } else {
                    //　点击广告时跳转到广告内容
                    if (item.adInfo != null && !TextUtils.isEmpty(item.adInfo!!.link)) {
                        ARouter.getInstance().build("/home/WebViewActivity")
                            .withString("INTENT_PAGE_URL", item.adInfo!!.link).navigation()
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // With a header the count is always size + 1, e.g. 0 items gives 1 (header alone) and 4
        // items gives 5.
        return if (hasHeader) if (mList.isEmpty()) 1 else mList.size + 1 else mList.size
    }

    /**
     * Plain holder for the header view; onBindViewHolder leaves it untouched.
     */
    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
