/*
 * Shows text cut to a set number of lines, with a clickable suffix that switches between the cut
 * text and the full text. setFullString stores the full string and flags a pending layout. Once
 * onLayout sees more lines than the limit, it calls applyState, which builds a SpannableString of
 * body plus suffix and posts it to setText. A tap on the body goes to the listener given to
 * setOnClickListener, and a tap on the suffix flips mExpanded and rebuilds. Text starting with 回复
 * gets the name up to the full-width colon greyed.
 */
package com.raltetix.qcmedia.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class CollapsibleTextView extends AppCompatTextView {
    /**
     * Colour applied to the suffix through a ForegroundColorSpan in applyState.
     */
    private int mSuffixColor = Color.BLUE;
    /**
     * Colour the body span paints the main text with.
     */
    private int normalColor = Color.parseColor("#222222");
    /**
     * Must be at least 1 when collapsing, or applyState throws.
     */
    private int mCollapsedLines = 1;
    private String mText = null;
    private View.OnClickListener mCustomClickListener = null;
    /**
     * Set by setFullString and setCollapsedLines so that the next onLayout decides whether the
     * text needs cutting.
     */
    private boolean mShouldInitLayout = false;
    private boolean mExpanded = false;
    /**
     * Becomes true once onLayout has applied the spans, so that the else branch there stops
     * replacing them with plain text.
     */
    private boolean isApplyState = false;
    /**
     * Suffix appended while collapsed; the expanded suffix below is appended when the full text
     * shows.
     */
    private String mCollapsedText = " 查看全部";
    private String mExpandedText = "  收起";

    public CollapsibleTextView(Context context) {
        super(context);
    }

    public CollapsibleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CollapsibleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void applyState(boolean expanded) {
        if (TextUtils.isEmpty(mText)) {
            return;
        }

        String str = mText;
        String suffix;
        if (expanded) {
            suffix = mExpandedText;
        } else {
            suffix = mCollapsedText;
            if (mCollapsedLines - 1 < 0) {
                throw new RuntimeException("CollapsedLines must equal or greater than 1");
            }
            // Not laid out yet: onLayout applies the state once the layout exists. Text that
            // fits the collapsed lines is never cut.
            if (getLayout() == null || getLineCount() <= mCollapsedLines) {
                return;
            }
            int end = getLayout().getLineEnd(mCollapsedLines - 1);
            // Steps back by the suffix length plus one so the measuring loop starts near a fitting
            // length. For example, a line end of 40 and the five-character collapsed suffix give
            // 34. The value is kept only if it is positive.
            int shortenedEnd = end - suffix.length() - 1;
            if (shortenedEnd > 0)  {
                end = shortenedEnd;
            }
            final TextPaint paint = getPaint();

            // Treats the collapsed lines as one long run of width. For example, 2 lines at a width
            // of 1080 with 20 px padding on each side give 2080 px.
            final int endTextViewWidth = mCollapsedLines * (getMeasuredWidth() - getPaddingLeft() - getPaddingRight());
            // drop characters until the visible text plus the suffix fits into the collapsed lines
            while (paint.measureText(mText.substring(0, end) + "..." + suffix) > endTextViewWidth) {
                end--;
            }
            // The "..." is counted in the loop test; the suffix span offsets are taken from the end.
            str = mText.substring(0, end) + "...";
        }
        // The body span covers str, and the suffix spans cover exactly the last suffix.length()
        // characters.
        final SpannableString spannable = new SpannableString(str + suffix);
        spannable.setSpan(normalClickableSpan, 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(mClickSpanListener, spannable.length() - suffix.length(), spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(mSuffixColor), spannable.length() - suffix.length(), spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // For "回复Tom：hi", nameStart is 2 and nameEnd is 5, so "Tom" is greyed. When there is no
        // colon, indexOf returns -1 and the check skips the span.
        if (spannable.toString().startsWith("回复")) {
            int nameStart = spannable.toString().indexOf("回复");
            nameStart = nameStart + "回复".length();
            int nameEnd = spannable.toString().indexOf("：");
            if (nameEnd >= nameStart) {
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), nameStart, nameEnd,  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // setText is deferred to the message queue so that it does not run inside the onLayout
        // call that invoked applyState.
        this.post(new Runnable() {
            @Override
            public void run() {
                setText(spannable);
            }
        });
        // Needed for the ClickableSpans to receive taps at all.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Text that fits the limit never gets the suffix and falls through to the reply-name
        // colouring below.
        if (mShouldInitLayout && getLineCount() > mCollapsedLines) {
            isApplyState = true;
            applyState(mExpanded);
        } else {
            // Applies only before any span state was built, and to plain full text beginning with
            // the reply prefix.
            if (!isApplyState && mText != null && mText.startsWith("回复")) {
                SpannableString spannable = new SpannableString(mText);
                int nameStart = mText.indexOf("回复") + "回复".length();
                int nameEnd = mText.indexOf("：");
                if (nameEnd >= nameStart) {
                    spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), nameStart, nameEnd,  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                setText(spannable);
            }
        }
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // The listener is not registered on the view. It is only called from the body span's
        // onClick, so taps on the suffix do not reach it.
        mCustomClickListener = listener;
    }

    /**
     * Body span that forwards taps to the custom listener and is drawn without an underline in
     * normalColor.
     */
    private ClickableSpan normalClickableSpan = new ClickableSpan() {

        @Override
        public void onClick(View widget) {
            if (mCustomClickListener != null) {
                mCustomClickListener.onClick(widget);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            ds.setColor(normalColor);
        }
    };

    /**
     * Suffix span that toggles between expanded and collapsed and rebuilds the text on each tap.
     */
    private ClickableSpan mClickSpanListener = new ClickableSpan() {

        @Override
        public void onClick(View widget) {
            mExpanded = !mExpanded;
            applyState(mExpanded);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    };

    /**
     * Shows the plain string first, then requestLayout lets onLayout measure the lines and cut the
     * text if needed.
     */
    public void setFullString(String charSequence) {
        this.mText = charSequence;
        mShouldInitLayout = true;
        setText(charSequence);
        requestLayout();
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    /**
     * Rebuilds only when the state actually changes.
     */
    public void setExpanded(boolean expanded) {
        if (mExpanded != expanded) {
            mExpanded = expanded;
            applyState(expanded);
        }
    }

    public int getSuffixColor() {
        return mSuffixColor;
    }

    public void setSuffixColor(int suffixColor) {
        this.mSuffixColor = suffixColor;
        applyState(mExpanded);
    }

    public int getCollapsedLines() {
        return mCollapsedLines;
    }

    /**
     * Resets to the plain full text and re-flags layout, so the next onLayout recounts lines
     * against the new limit.
     */
    public void setCollapsedLines(int collapsedLines) {
        this.mCollapsedLines = collapsedLines;
        mShouldInitLayout = true;
        setText(mText);
    }

    public String getCollapsedText() {
        return mCollapsedText;
    }

    public void setCollapsedText(String text) {
        this.mCollapsedText = text;
        applyState(mExpanded);
    }

    public String getExpandedText() {
        return mExpandedText;
    }

    public void setExpandedText(String text) {
        this.mExpandedText = text;
        applyState(mExpanded);
    }
}
