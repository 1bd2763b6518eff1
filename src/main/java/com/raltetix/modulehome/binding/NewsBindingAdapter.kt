/*
 * Data-binding adapters for a news screen turn layout attribute values into view changes. They
 * attach or refill RecyclerView lists and push live items onto them, load article images and a
 * floating icon with Glide, and prepare a video view according to a live status. They also pick
 * praise and collect icons and tints, scale text size, and build label text for replies, authors,
 * participant counts and highlighted search terms. Both image loaders read the shared
 * GlobalConfig.articleType.isCircularBead flag, so changing it alters every article image loaded
 * afterwards.
 */
package com.raltetix.modulehome.binding

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.bean.SuspensionBean
import com.raltetix.core.commonutils.DensityUtils
import com.raltetix.core.commonutils.NetworkUtils
import com.raltetix.core.utils.GlobalConfig
import com.raltetix.core.widget.CollapsibleTextView
import com.raltetix.core.widget.videoplayer.QCVideoView
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.LiveCommentRoomAdaptr
import com.raltetix.modulehome.adapter.LiveSnippetsRoomAdapter
import com.raltetix.modulehome.adapter.NewsListAdapter
import com.raltetix.modulehome.utils.GlideHelper
import com.raltetix.request.bean.ArticleItem
import com.raltetix.request.bean.CommentReplyItem
import com.raltetix.request.bean.LiveCommentItem
import com.raltetix.request.bean.LiveSnippetsItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/**
 * Each function is marked JvmStatic so that generated binding code can call it as a plain static
 * method on this object.
 */
object NewsBindingAdapter {

    @BindingAdapter(requireAll = false, value = ["adapter", "addArticleList", "isAdd"])
    @JvmStatic
    fun addArticleList(recyclerView: RecyclerView, adapter: NewsListAdapter?, list: MutableList<ArticleItem>?, isAdd: Boolean?) {
        // With no adapter given, nothing happens, even if a list is bound.
        adapter?.let {
            // The adapter is attached only while the RecyclerView has none, so later bindings
            // reuse the attached instance and only pass new data to it.
            if (recyclerView.adapter == null) {
                recyclerView.adapter = it
            }
            // A missing isAdd attribute reaches setList as false.
            if (isAdd != null) {
                it.setList(list, isAdd)
            } else {
                it.setList(list, false)
            }
        }
    }

    @BindingAdapter(requireAll = false, value = ["thumbnails", "index"])
    @JvmStatic
    fun loadUrl(view: ImageView, imageList: List<String?>?, index: Int?) {
        imageList?.let {
            if (it.isEmpty()) {
                return
            }
            // With no index, the first URL is used; for a list of three, index 1 picks the second
            // URL and index 3 yields a null URL that is still handed to Glide.
            val imageUrl: String? = if (index != null) {
                if (it.size > index) {
                    it[index]
                } else {
                    null
                }
            } else {
                it[0]
            }
            // RoundedCorners takes its radius in pixels, so the 12 here is not scaled by screen
            // density.
            val options = if (GlobalConfig.articleType.isCircularBead) {
                RequestOptions.bitmapTransform(RoundedCorners(12))
            } else {
                null
            }
            // The outer apply is Kotlin's scope function; inside it the builder's own apply adds
            // the rounded-corner options only when they exist.
            Glide.with(view.context)
                    .load(imageUrl)
                    .apply { options?.let { apply(it) } }
                    .placeholder(view.resources.getDrawable(R.mipmap.default_image))
                    .into(view)
        }
    }

    @BindingAdapter(requireAll = false, value = ["newsImageUrl"])
    @JvmStatic
    fun loadUrl(view: ImageView, imageUrl: String?) {
        // A null or empty URL returns before Glide is called, so the view keeps whatever image it
        // already shows.
        imageUrl?.let {
            if (it.isEmpty()) {
                return
            }
            val options = if (GlobalConfig.articleType.isCircularBead) {
                RequestOptions.bitmapTransform(RoundedCorners(12))
            } else {
                null
            }
            Glide.with(view.context)
                    .load(it)
                    .apply { options?.let { apply(it) } }
                    .placeholder(view.resources.getDrawable(R.mipmap.default_image))
                    .into(view)
        }
    }

    @BindingAdapter(requireAll = false, value = ["android:url", "liveStatus", "videoPreviewUrl"])
    @JvmStatic
    fun setLiveStatus(videoView: QCVideoView, url: String?, status: Int?, videoPreviewUrl: String?) {
        // An empty or null URL switches the player to its error UI whatever the status is.
        if (!TextUtils.isEmpty(url)) {
            when (status) {
                // Status 1 hides the player but still sets it up and loads the preview image into
                // its thumbnail view.
                1 -> {
                    videoView.visibility = View.GONE
                    videoView.setUp(url, 0, "")
                    Glide.with(videoView.context).load(videoPreviewUrl)
                            .apply(GlideHelper.getNewsImageOption())
                            .into(videoView.thumbImageView)
                }
                // Statuses 2 and 3 set up the same URL, and playback starts on its own only over
                // Wi-Fi; any other status changes nothing.
                2, 3 -> {
                    videoView.setUp(url, 0, "")
                    if (NetworkUtils.isWiFi(videoView.context)) videoView.startVideo()
                }
                else -> {
                }
            }
        } else {
            videoView.changeUiToError()
        }
    }

    @BindingAdapter(requireAll = false, value = ["showReadCount"])
    @JvmStatic
    fun showReadCount(textView: TextView, readCount: String?) {
        // Null, empty and "0" hide the view; other values leave visibility as it was, and the text
        // itself is not set here.
        if (TextUtils.isEmpty(readCount) || readCount == "0") {
            textView.visibility = View.GONE
        }
    }

    @BindingAdapter(requireAll = false, value = ["showCommentCount"])
    @JvmStatic
    fun showCommentCount(textView: TextView, showCount: String?) {
        if (TextUtils.isEmpty(showCount) || showCount == "0") {
            textView.visibility = View.GONE
        }
    }

    /**
     * Both addData adapters share one attribute name, and data binding chooses between them by the
     * bound value's type.
     */
    @BindingAdapter(requireAll = false, value = ["addData"])
    @JvmStatic
    fun addData(recyclerView: RecyclerView, commentItem: LiveCommentItem?) {
        commentItem?.let {
            if (recyclerView.adapter is LiveCommentRoomAdaptr) {
                val adaptr = recyclerView.adapter as LiveCommentRoomAdaptr
                // Inserting at position 0 and notifying that single insertion puts the newest
                // comment at the top without rebinding the rest of the list.
                adaptr.getList().add(0, it)
                adaptr.notifyItemInserted(0)
            }
        }
    }

    @BindingAdapter(requireAll = false, value = ["addData"])
    @JvmStatic
    fun addData(recyclerView: RecyclerView, snippetsItem: LiveSnippetsItem?) {
        snippetsItem?.let {
            // A null item, or an adapter of another type, leaves the list untouched.
            if (recyclerView.adapter is LiveSnippetsRoomAdapter) {
                val adaptr = recyclerView.adapter as LiveSnippetsRoomAdapter
                adaptr.getList<LiveSnippetsItem>().add(0, it)
                adaptr.notifyItemInserted(0)
            }
        }
    }

    @BindingAdapter("swictType")
    @JvmStatic
    fun swictType(imageView: ImageView, type: Int) {
        // Type 0 clears any tint; every other value tints the image white.
        if (type == 0) {
            imageView.colorFilter = null
        } else {
            imageView.setColorFilter(Color.WHITE)
        }
    }

    @BindingAdapter(requireAll = false, value = ["type", "isPraised"])
    @JvmStatic
    fun isPraised(imageView: ImageView, type: Int?, isPraised: Boolean) {
        if (isPraised) {
            // The tint is cleared first because an earlier binding may have tinted this view white
            // or black, and that tint would otherwise recolour the praised icon.
            imageView.colorFilter = null
            imageView.setImageResource(R.drawable.ic_praise_yet)
        } else {
            if (type != null && type == 1) {
                imageView.setColorFilter(Color.WHITE)
            } else {
                imageView.setColorFilter(Color.BLACK)
            }
            imageView.setImageResource(R.drawable.ic_praise_not)
        }
    }

    /**
     * Both attributes are required, so a layout that sets only one of them does not use this
     * adapter.
     */
    @BindingAdapter(requireAll = true, value = ["textSize", "changeTextSize"])
    @JvmStatic
    fun changeTextSize(textView: TextView, size: Int, type: Int?) {
        type?.let {
            // Unknown types keep the ratio of 1; for example, size 16 with type 2 gives 16 × 1.2 =
            // 19.2sp.
            var ratio = 1f
            when (it) {
                0 -> ratio = 0.8f
                1 -> ratio = 1f
                2 -> ratio = 1.2f
                3 -> ratio = 1.4f
            }
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size * ratio)
        }

    }

    @BindingAdapter(requireAll = false, value = ["type", "isCollect"])
    @JvmStatic
    fun isCollect(imageView: ImageView, type: Int?, isPraised: Boolean) {
        if (isPraised) {
            imageView.setImageResource(R.drawable.ic_collected_already)
        } else {
            if (type != null && type == 1) {
                imageView.setImageResource(R.drawable.ic_collected_not)
            } else {
                imageView.setImageResource(R.drawable.ic_collected_not_black)
            }
        }

    }

    @BindingAdapter(requireAll = true, value = ["android:reply", "lines"])
    @JvmStatic
    fun setReplyContent(textView: CollapsibleTextView, commentReplyItem: CommentReplyItem?, lines: Int) {
        // The collapsed line count is set even when no reply is bound.
        textView.setCollapsedLines(lines)
        commentReplyItem?.let {
            // With a target nickname, the text gets a reply prefix, for example nickname "A" and
            // content "hi" give "回复 A：hi".
            if (TextUtils.isEmpty(it.replyToNickName)) {
                textView.setFullString(it.content)
            } else {
                textView.setFullString("回复 " + it.replyToNickName + "：" + it.content)
            }
        }

    }

    @BindingAdapter("liveParticipants")
    @JvmStatic
    fun setLiveParticipants(textView: TextView, participants: String?) {
        participants?.let {
            // A count of "25" shows as "25人参与".
            textView.text = it + "人参与"
        }
        // A null count falls back to a fixed count of one.
        if (participants == null) {
            textView.text = "1人参与"
        }
    }

    @BindingAdapter("author")
    @JvmStatic
    fun setNewsAuthor(textView: TextView, author: String?){
        // Visibility is set in both branches, so a view hidden for an empty author shows again
        // once an author is bound.
        if (TextUtils.isEmpty(author)){
            textView.visibility = View.GONE
        }else{
            textView.visibility = View.VISIBLE
            textView.text = "责任编辑：$author"
        }
    }

    @BindingAdapter("suspension")
    @JvmStatic
    fun setSuspension(imageView: ImageView, suspension: SuspensionBean?) {
        suspension?.let {
            val iconSize = it.iconSize
            // Only a square icon is cropped to a circle.
            val options = if (iconSize.width == iconSize.height) {
                RequestOptions.bitmapTransform(CircleCrop())
            } else {
                null
            }
            val layoutParams = imageView.layoutParams
            // The icon's size values are halved and used as dp, so 120×60 becomes 60dp by 30dp,
            // with no crop.
            layoutParams.width = DensityUtils.dp2px(imageView.context, iconSize.width.toFloat() / 2)
            layoutParams.height = DensityUtils.dp2px(imageView.context, iconSize.height.toFloat() / 2)
            // Assigning the params back is what asks the view to lay itself out again at the new
            // size.
            imageView.layoutParams = layoutParams
            Glide.with(imageView.context)
                    .load(it.icon)
                    .apply { options?.let { apply(it) } }
                    .into(imageView)
        }
    }

    @BindingAdapter(requireAll = true, value = ["content", "highlightFont"])
    @JvmStatic
    fun setHighlightFont(textView: TextView, content: String?, highlight: String?){
        content?.let { content ->
            // an empty highlight would match at every position and never end the search
            if (highlight == null || highlight.isEmpty()){
                textView.text = content
                return
            }
            val highlightList = mutableListOf<Int>()
            val highlightLen: Int = highlight.length
            // Each pass searches only the text after the last match, and offset converts a match
            // back to its position in content; for content "abab" and highlight "ab", the matches
            // are 0 and 2, and then the empty remainder ends the loop.
            var subText = content
            var offset = 0
            var index: Int
            do {
                index = subText.indexOf(highlight)
                if (index != -1) {
                    highlightList.add(index + offset)
                    // Skipping past the whole match means overlapping occurrences are not
                    // highlighted.
                    offset += index + highlightLen
                    subText = content.substring(offset)
                }
            } while (index != -1)

            val contentSpan = SpannableString(content)
            for (index in highlightList){
                // EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text inserted at either
                // edge of a match.
                contentSpan.setSpan(ForegroundColorSpan(Color.parseColor("#F5554D")),
                        index, index + highlightLen,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            textView.text = contentSpan
        }
    }

    @BindingAdapter("liveStatus")
    @JvmStatic
    fun setLiveStatus(textView: TextView, status: Int?) {

    }
}
