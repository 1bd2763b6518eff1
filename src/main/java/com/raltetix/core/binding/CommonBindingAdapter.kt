/*
 * Supplies static Data Binding adapters that map custom layout attributes onto views: image
 * loading through Glide, visibility, colours and selection, click and seek listeners,
 * SmartRefreshLayout header and footer setup, HTML content with a text-size level, an unread-count
 * badge, stub inflation, collapsible text and weather display. Each method keeps no state and is
 * called by the generated binding code whenever a bound value changes; @JvmStatic turns it into a
 * true static method that generated Java can call. Where requireAll is false, the adapter also
 * runs when only some of its attributes are set, and the missing ones arrive as null for object
 * types or as the default value for primitives.
 */
package com.raltetix.core.binding

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.raltetix.core.R
import com.raltetix.core.bean.WeatherBean
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.utils.CityUtils
import com.raltetix.core.view.IndicatorView
import com.raltetix.core.widget.BadgeView
import com.raltetix.core.widget.CollapsibleTextView
import com.raltetix.core.widget.webview.DefineWebView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.tencent.smtt.sdk.WebSettings

/**
 * Describe  BindingAdapter
 */
object CommonBindingAdapter {
    /**
     * When the URL is null or has zero length, the bundled default image is shown and Glide is
     * never called; otherwise Glide loads the URL with an optional placeholder and an optional
     * corner transform. Example: with a radius of 20 on a view 100px wide, the corners are rounded
     * by 20.
     */
    @BindingAdapter(value =["imageUrl", "placeHolder", "roundedCorner"], requireAll = false)
    @JvmStatic
    fun loadUrl(view: ImageView, url: String?, placeHolder: Drawable?, raduis: Int?) {
        if (TextUtils.isEmpty(url)) {
            view.setImageResource(R.mipmap.default_image)
        } else {
            var mOptions:RequestOptions?=null
            raduis?.let {
                LogUtils.i("BindingAdapter.loadImage raduis=$it")
                // A radius wider than the view cannot round the corners sensibly, so the image is
                // cropped to a full circle instead; before layout the width is still 0 and the
                // corners are rounded.
                mOptions= if (view.width > 0 && it > view.width){
                    RequestOptions.bitmapTransform(CircleCrop())
                }else {
                    RequestOptions.bitmapTransform(RoundedCorners(it))
                }
            }
            // The placeholder and the transform are added to the same request builder, and
            // into(view) then starts the request with whichever of them were set.
            val builder=Glide.with(view.context).load(url)
            placeHolder?.let {
                builder.placeholder(it)
            }
            mOptions?.let {
                builder.apply(it)
            }
            builder.into(view)

        }
    }

    @BindingAdapter(value =["imageBitmap"], requireAll = false)
    @JvmStatic
    fun setImageBitmap(view: ImageView, bitmap: Bitmap?) {
        view.setImageBitmap(bitmap)
    }

    /**
     * A false value maps to GONE rather than INVISIBLE, so the view also gives up its space in the
     * layout.
     */
    @BindingAdapter(value = ["visible"], requireAll = false)
    @JvmStatic
    fun visible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * A null colour leaves the current background as it is instead of clearing it; the background,
     * colorFilter and imageRes adapters below handle null the same way.
     */
    @BindingAdapter(value = ["backgroundColor"], requireAll = false)
    @JvmStatic
    fun setBackgroundColor(view: View, integer: Int?) {
        if (integer != null) {
            view.setBackgroundColor(integer)
        }
    }

    @BindingAdapter(value =["background"], requireAll = false)
    @JvmStatic
    fun setBackground(view: View, drawable: Drawable?) {
        if (null != drawable) {
            view.background = drawable
        }
    }

    @BindingAdapter("colorFilter")
    @JvmStatic
    fun setColorFilter(imageView: ImageView, integer: Int?) {
        if (integer != null) {
            imageView.setColorFilter(integer)
        }
    }

    /**
     * When showDrawable is false, the transparent colour resource is set as the image, so the view
     * keeps its size but draws nothing.
     */
    @BindingAdapter(value =["showDrawable", "drawableShowed"], requireAll = false)
    @JvmStatic
    fun showDrawable(view: ImageView, showDrawable: Boolean, drawableShowed: Int) {
        view.setImageResource(if (showDrawable) drawableShowed else R.color.transparent)
    }

    @BindingAdapter(value = ["imageRes"], requireAll = false)
    @JvmStatic
    fun setImageRes(imageView: ImageView, imageRes: Int?) {
        if (imageRes!=null){
            imageView.setImageResource(imageRes)
        }
    }

    @BindingAdapter(value = ["selected"], requireAll = false)
    @JvmStatic
    fun selected(view: View, select: Boolean) {
        view.isSelected = select
    }

    @BindingAdapter(value = ["onClickListener"], requireAll = false)
    @JvmStatic
    fun setOnClickListener(view: View, clickListener: View.OnClickListener?) {
        view.setOnClickListener(clickListener)
    }

    /**
     * A null max becomes 0.
     */
    @BindingAdapter("seekBarMax")
    @JvmStatic
    fun setSeekMax(seekBar: SeekBar, max: Int?) {
        seekBar.max = max ?: 0
    }

    @BindingAdapter("android:seekBarChangeListener")
    @JvmStatic
    fun setSeekBarChangeListener(seekBar: SeekBar, listener: SeekBar.OnSeekBarChangeListener?) {
        seekBar.setOnSeekBarChangeListener(listener)
    }

    /**
     * A null count becomes 0, and a null selectPosition below becomes position 0.
     */
    @BindingAdapter(value = ["count"], requireAll = false)
    @JvmStatic
    fun setIndicatorCount(view: IndicatorView, count: Int?) {
        view.setCount(count ?: 0)
    }

    @BindingAdapter(value = ["selectPosition"], requireAll = false)
    @JvmStatic
    fun setIndicatorSelectPosition(view: IndicatorView, position: Int?) {
        view.setSelectPosition(position?:0)
    }

    /**
     * When true, a classic header is installed; when false, pull-to-refresh is disabled, and no
     * header that is already set gets removed. initFooter below does the same for load-more.
     */
    @BindingAdapter("initHeader")
    @JvmStatic
    fun setHeader(layout: SmartRefreshLayout, b: Boolean) {
        if (b) {
            layout.setRefreshHeader(ClassicsHeader(layout.context))
        } else {
            layout.setEnableRefresh(false)
        }
    }

    @BindingAdapter("initFooter")
    @JvmStatic
    fun setFooter(layout: SmartRefreshLayout, b: Boolean) {
        if (b) {
            layout.setRefreshFooter(ClassicsFooter(layout.context))
        } else {
            layout.setEnableLoadMore(false)
        }
    }

    @BindingAdapter(value = ["refreshListener"], requireAll = false)
    @JvmStatic
    fun setRefreshListener(layout: SmartRefreshLayout, listener: OnRefreshListener?) {
        layout.setOnRefreshListener(listener)
    }

    @BindingAdapter(value = ["loadMoreListener"], requireAll = false)
    @JvmStatic
    fun setLoadMoreListener(layout: SmartRefreshLayout, listener: OnLoadMoreListener?) {
        layout.setOnLoadMoreListener(listener)
    }

    /**
     * A text-size level from 0 to 3 is mapped onto WebSettings.TextSize, and null or any other
     * value falls back to NORMAL; for example, size 2 gives LARGER.
     */
    @BindingAdapter(value = ["newsContent", "textSize"], requireAll = false)
    @JvmStatic
    fun setContent(webView: DefineWebView, newsDetail: String?, size: Int?) {
        val settings: WebSettings = webView.getSettings()

        val textSize = when (size) {
            0 -> {
                WebSettings.TextSize.SMALLER
            }
            1 -> {
                WebSettings.TextSize.NORMAL
            }
            2 -> {
                WebSettings.TextSize.LARGER
            }
            3 -> {
                WebSettings.TextSize.LARGEST
            }
            else -> {
                WebSettings.TextSize.NORMAL
            }
        }
        settings.setTextSize(textSize)

        // The HTML string is loaded with a null base URL, so there is no base against which
        // relative links could be resolved.
        webView.loadDataWithBaseURL(
                null, newsDetail,
                "text/html; charset=utf-8", "UTF-8", null)
    }

    /**
     * 增加未读消息数标记
     */
    @BindingAdapter(value = ["msgNum", "visible"], requireAll = true)
    @JvmStatic
    fun addMessageNum(view: BadgeView, num: Int?, visible: Boolean?) {

        // Because requireAll is true, this runs only when both msgNum and visible are bound. An
        // explicit false hides the badge; otherwise a non-zero count shows it and null or 0 hides
        // it. Visibility is switched only from VISIBLE to GONE or from GONE to VISIBLE, so a badge
        // set to INVISIBLE keeps that state.
        if (visible != null && !visible) {
            if (view.getVisibility() == View.VISIBLE) {
                view.setVisibility(View.GONE)
            }
        } else if (num != null && num != 0) {
            if (view.getVisibility() == View.GONE) {
                view.setVisibility(View.VISIBLE);
            }

            // Counts above 99 are capped in the text: 150 is shown as "99+" and 42 as "42".
            if (num > 99) {
                view.setText("99+");
            }else {
                view.setText(num.toString());
            }
        } else {
            if (view.getVisibility() == View.VISIBLE) {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Inflation happens only on true. A ViewStub replaces itself in its parent when inflated, so
     * another inflate call on the same stub throws IllegalStateException.
     */
    @BindingAdapter("loadStub")
    @JvmStatic
    fun loadStub(view: ViewStub, isLoad: Boolean?) {
        if (isLoad!=null && isLoad){
            view.inflate()
        }
    }

    /**
     * The collapsed line count is applied on every call, while a null content leaves the
     * previously set full text in place.
     */
    @BindingAdapter(value = ["content", "lines"], requireAll = true)
    @JvmStatic
    fun showLookAll(textView: CollapsibleTextView, content: String?, lines: Int) {
        textView.setCollapsedLines(lines)
        content?.let {
            textView.setFullString(content)
        }
    }

    /**
     * Two adapters share the "weather" attribute, and Data Binding chooses between them by view
     * type: an ImageView gets an icon chosen from the type string, and a TextView gets the
     * temperature range.
     */
    @BindingAdapter(value =["weather"], requireAll = false)
    @JvmStatic
    fun setWeather(imageView: ImageView, weather: WeatherBean?) {
        weather?.let {
            CityUtils.setMineWeatherImage(imageView,it.type)
        }
    }

    @BindingAdapter("weather")
    @JvmStatic
    fun setWeather(textView: TextView, weather: WeatherBean?) {
        weather?.let {
            // For example, tempMin 12 and tempMax 20 give "12℃~20℃".
            textView.text = (it.tempMin).toString() + "℃" + "~" + it.tempMax + "℃"
        }
    }


}
