/*
 * Text view that cuts a long string to a set number of lines, ending in an ellipsis and a tappable
 * suffix that switches between the collapsed and expanded forms. setFullString stores the text and
 * flags the next onLayout, which calls applyState once the line count is known. applyState builds
 * a SpannableString with one clickable span over the body, which forwards to the listener from
 * setOnClickListener, and one colored clickable span over the suffix. Text starting with 回复 also
 * has the part before the full-width colon shown in gray.
 */
package com.raltetix.core.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.raltetix.core.commonutils.LogUtils

class CollapsibleTextView : AppCompatTextView {
    /** 真实的文本内容  */
    private var mText: String? = null
    /** 后缀文本字符的颜色  */
    private var mSuffixColor = Color.BLUE
    /** 普通文本的字体颜色 */
    private var normalColor = Color.parseColor("#222222")
    /** 收缩状态下的行数  */
    private var mCollapsedLines = 1

    /**
     * These suffix labels are appended in the collapsed and expanded states; their setters throw
     * on null through !!.
     */
    private var mCollapsedText = " 查看全部"
    private var mExpandedText = "  收起"
    /** 是否展开  */
    private var mExpanded: Boolean = false

    /**
     * setOnClickListener is overridden to store the listener here, so it fires only for taps on
     * the body span.
     */
    private var mCustomClickListener: OnClickListener? = null
    /**
     * Once set, this stays true, so every later layout with more lines than mCollapsedLines runs
     * applyState again.
     */
    private var mShouldInitLayout = false
    /**
     * After applyState has run from onLayout, the plain 回复 styling branch in onLayout is skipped.
     */
    private var isApplyState = false

    /**
     * updateDrawState paints the body in normalColor with no underline, replacing the default link
     * styling.
     */
    private val normalClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            LogUtils.d("Logger", "CollapsibleTextView.ClickableSpan normalClickableSpan.onClick")
            if (null != mCustomClickListener) mCustomClickListener!!.onClick(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = normalColor
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    /**
     * Rebuilds the shown text for the given state from mText, using the line breaks of the current
     * layout, so collapsing needs a completed layout.
     */
    private fun applyState(expanded: Boolean) {
        if (TextUtils.isEmpty(mText)) {
            return
        }
        var showText: String = mText!!
        val suffixText: String
        if (!expanded) {
            //收缩
            if ((mCollapsedLines - 1) < 0) throw RuntimeException("CollapsedLines must equal or greater than 1")
            // Text that fits the collapsed lines is never cut.
            if (lineCount <= mCollapsedLines) return
            // The end of the last collapsed line gives the count of chars that fit. For example, 2
            // lines ending at 40 with the 5-char suffix " 查看全部" start the trim at 40-5-1=34.
            var endIndex = layout.getLineEnd(mCollapsedLines - 1)
            suffixText = mCollapsedText
            val shortenedIndex = endIndex - suffixText.length - 1
            if (shortenedIndex > 0) endIndex = shortenedIndex
            val paint = paint
            // The lines are treated as one long run. For example, a 300px-wide view with 16px
            // padding on each side and 2 lines gives (300-32)*2=536.
            val width = (measuredWidth - paddingLeft - paddingRight) * mCollapsedLines
            // One char is dropped at a time until the body, the ellipsis and the suffix together
            // fit that width.
            while (paint.measureText(mText!!.substring(0, endIndex) + "..." + mCollapsedText) > width) {
                endIndex--
            }
            // Shows "..." after the trimmed text; the width check above was measured with it and
            // the collapsed suffix.
            showText = mText!!.substring(0, endIndex) + "..."
        } else {
            //展开
            suffixText = mExpandedText
        }

        // When expanded, showText is the whole text followed by mExpandedText.
        val modelSpan = SpannableString(showText + suffixText)

        modelSpan
                .setSpan(normalClickableSpan, 0,
                        showText.length,
                        SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The suffix span covers the last suffixText.length chars and flips mExpanded when tapped.
        modelSpan
                .setSpan(mClickSpanListener, modelSpan.length - suffixText.length,
                        modelSpan.length,
                        SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)

        modelSpan.setSpan(ForegroundColorSpan(mSuffixColor),
                modelSpan.length - suffixText.length, modelSpan.length,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        //匹配回复:
        if (modelSpan.startsWith("回复")) {
            val index1 = modelSpan.indexOf("回复", 0)
            val index2 = modelSpan.indexOf("：", 0)
            if (index2 > index1 + 2) modelSpan.setSpan(ForegroundColorSpan(Color.parseColor("#999999")),
                    index1 + 2,
                    index2,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Posting the text applies it after the current layout pass. LinkMovementMethod is what
        // lets the ClickableSpans receive taps.
        post { text = modelSpan }
        movementMethod = LinkMovementMethod.getInstance()
    }

    private val mClickSpanListener = object : ClickableSpan() {
        override fun onClick(widget: View) {
            //点击事件
            LogUtils.d("Logger", "CollapsibleTextView.ClickableSpan mClickSpanListener.onClick")
            mExpanded = !mExpanded
            applyState(mExpanded)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Applies the stored state only once a pending setup exists and the text is longer than
        // the collapsed line count.
        if (mShouldInitLayout && lineCount > mCollapsedLines) {
            isApplyState = true
            applyState(mExpanded)
        } else if (!isApplyState && null != mText) {
            //匹配回复:
            if (mText!!.startsWith("回复")) {
                val modelSpan = SpannableString(mText)
                val index1 = modelSpan.indexOf("回复", 0)
                val index2 = modelSpan.indexOf("：", 0)
                if (index2 > index1 + 2) modelSpan.setSpan(ForegroundColorSpan(Color.parseColor("#999999")),
                        index1 + 2,
                        index2,
                        SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
                text = modelSpan
            }
        }
    }


    /**
     * 设置完整文本, 在下次布局时按当前展开状态处理
     * @param str  要设置的文本
     */
    fun setFullString(str: String?) {
        this.mText = str
        this.mShouldInitLayout = true
        // Showing the raw text first lets the next layout compute lineCount before applyState cuts
        // it.
        text = str
        requestLayout()
    }

    override fun setOnClickListener(l: OnClickListener?) {
        mCustomClickListener = l
    }

    fun isExpanded(): Boolean {
        return this.mExpanded
    }

    fun setExpanded(expanded: Boolean) {
        // Setting the current state again is a no-op and does not rebuild the text.
        if (this.mExpanded == expanded) return
        this.mExpanded = expanded
        applyState(mExpanded)
    }

    fun setSuffixColor(mSuffixColor: Int) {
        this.mSuffixColor = mSuffixColor
        applyState(mExpanded)
    }

    fun getSuffixColor(): Int {
        return mSuffixColor
    }

    fun getCollapsedLines(): Int {
        return this.mCollapsedLines
    }

    fun setCollapsedLines(mCollapsedLines: Int) {
        this.mCollapsedLines = mCollapsedLines
        this.mShouldInitLayout = true
        // Resetting the text causes a new layout, in which onLayout applies the state again with
        // the new line count.
        text = mText
    }

    fun getCollapsedText(): String {
        return mCollapsedText
    }

    fun setCollapsedText(mCollapsedText: String?) {
        this.mCollapsedText = mCollapsedText!!
        applyState(mExpanded)
    }

    fun getExpandedText(): String {
        return mExpandedText
    }

    fun setExpandedText(mExpandedText: String?) {
        this.mExpandedText = mExpandedText!!
        applyState(mExpanded)
    }
}
