// Stand-in for SmartRefreshLayout 1.x (not the real SDK).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Hosts a content view with an optional header above it and footer below it. A pull down at the top
 * of the content (or autoRefresh) refreshes, a pull up at its end (or autoLoadMore) loads more; the
 * header/footer show while pulling and until the matching finish call.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final int triggerDistance;
    private RefreshHeader header;
    private RefreshFooter footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    private boolean refreshUntold;
    private boolean loadMoreUntold;
    private RefreshState state = RefreshState.None;
    private float downY;
    private int dragDirection;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && header == null) {
                header = (RefreshHeader) child;
                child.setVisibility(GONE);
            } else if (child instanceof RefreshFooter && footer == null) {
                footer = (RefreshFooter) child;
                child.setVisibility(GONE);
            }
        }
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        if (this.header != null) removeView(this.header.getView());
        this.header = header;
        View view = header.getView();
        view.setVisibility(GONE);
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        showState();
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (this.footer != null) removeView(this.footer.getView());
        this.footer = footer;
        View view = footer.getView();
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        footer.setNoMoreData(noMoreData);
        showState();
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        if (refreshUntold) handler.post(this::tellRefresh);
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        if (loadMoreUntold) handler.post(this::tellLoadMore);
        return this;
    }

    @Override
    public boolean autoRefresh() {
        return state == RefreshState.None && startRefresh();
    }

    @Override
    public boolean autoLoadMore() {
        return state == RefreshState.None && startLoadMore();
    }

    private boolean startRefresh() {
        if (!enableRefresh) return false;
        setNoMoreData(false);
        setState(RefreshState.Refreshing);
        // the listener is told on the next turn of the main loop (or once it is set), as after the
        // header's animation
        refreshUntold = true;
        handler.post(this::tellRefresh);
        return true;
    }

    private void tellRefresh() {
        if (refreshUntold && state == RefreshState.Refreshing && refreshListener != null) {
            refreshUntold = false;
            refreshListener.onRefresh(this);
        }
    }

    private void tellLoadMore() {
        if (loadMoreUntold && state == RefreshState.Loading && loadMoreListener != null) {
            loadMoreUntold = false;
            loadMoreListener.onLoadMore(this);
        }
    }

    private boolean startLoadMore() {
        if (!enableLoadMore || noMoreData) return false;
        setState(RefreshState.Loading);
        loadMoreUntold = true;
        handler.post(this::tellLoadMore);
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        later(delayed, () -> {
            if (state == RefreshState.Refreshing) setState(RefreshState.None);
        });
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0, true, false);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        return finishLoadMore(delayed, true, false);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(0, success, false);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData) {
        later(delayed, () -> {
            if (noMoreData) setNoMoreData(true);
            if (state == RefreshState.Loading) setState(RefreshState.None);
        });
        return this;
    }

    private void later(int delayed, Runnable action) {
        if (delayed > 0) handler.postDelayed(action, delayed);
        else action.run();
    }

    private void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (footer != null) footer.setNoMoreData(noMoreData);
    }

    private void setState(RefreshState state) {
        this.state = state;
        if (state != RefreshState.Refreshing) refreshUntold = false;
        if (state != RefreshState.Loading) loadMoreUntold = false;
        showState();
    }

    /**
     * The header and footer are only shown or hidden. The real layout slides them and the content
     * with the finger and animates them back on release, but nothing here follows the drag
     * distance.
     */
    private void showState() {
        boolean top = state == RefreshState.PullDownToRefresh || state == RefreshState.ReleaseToRefresh
                || state == RefreshState.Refreshing;
        boolean bottom = state == RefreshState.PullUpToLoad || state == RefreshState.ReleaseToLoad
                || state == RefreshState.Loading;
        if (header != null) {
            header.getView().setVisibility(top ? VISIBLE : GONE);
            header.onStateChanged(this, state);
        }
        if (footer != null) {
            footer.getView().setVisibility(bottom ? VISIBLE : GONE);
            footer.onStateChanged(this, state);
        }
    }

    private boolean isContent(View child) {
        return (header == null || child != header.getView()) && (footer == null || child != footer.getView());
    }

    private boolean contentCanScroll(int direction) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isContent(child) && child.getVisibility() == VISIBLE && child.canScrollVertically(direction)) {
                return true;
            }
        }
        return false;
    }

    /** Starts a drag when the finger moved past the slop towards an edge the content can't scroll past. */
    private boolean startDrag(float y) {
        float dy = y - downY;
        if (state != RefreshState.None || Math.abs(dy) <= touchSlop) return false;
        if (dy > 0 && enableRefresh && !contentCanScroll(-1)) dragDirection = 1;
        else if (dy < 0 && enableLoadMore && !contentCanScroll(1)) dragDirection = -1;
        return dragDirection != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                return dragDirection != 0 || startDrag(ev.getY());
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0 && !startDrag(ev.getY())) return true;
                // The pulled distance only chooses between the pull and release states. Unlike the
                // real layout, it moves no view.
                float pulled = dragDirection * (ev.getY() - downY);
                if (dragDirection > 0) {
                    setState(pulled >= triggerDistance ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else {
                    setState(pulled >= triggerDistance ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                RefreshState released = state;
                dragDirection = 0;
                if (released == RefreshState.PullDownToRefresh || released == RefreshState.ReleaseToRefresh
                        || released == RefreshState.PullUpToLoad || released == RefreshState.ReleaseToLoad) {
                    setState(RefreshState.None);
                }
                if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (released == RefreshState.ReleaseToRefresh) startRefresh();
                    else if (released == RefreshState.ReleaseToLoad) startLoadMore();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int padH = getPaddingLeft() + getPaddingRight();
        int padV = getPaddingTop() + getPaddingBottom();
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int used = 0;
        int maxWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!isContent(child) && child.getVisibility() != GONE) {
                measureChild(child, widthMeasureSpec, unspecified);
                used += child.getMeasuredHeight();
                maxWidth = Math.max(maxWidth, child.getMeasuredWidth());
            }
        }
        int contentSpec = heightMode == MeasureSpec.UNSPECIFIED ? unspecified
                : MeasureSpec.makeMeasureSpec(Math.max(0, heightSize - padV - used), heightMode);
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isContent(child) && child.getVisibility() != GONE) {
                LayoutParams lp = child.getLayoutParams();
                child.measure(getChildMeasureSpec(widthMeasureSpec, padH, lp.width),
                        getChildMeasureSpec(contentSpec, 0, lp.height));
                contentHeight = Math.max(contentHeight, child.getMeasuredHeight());
                maxWidth = Math.max(maxWidth, child.getMeasuredWidth());
            }
        }
        int height = used + contentHeight + padV;
        if (heightMode == MeasureSpec.EXACTLY) height = heightSize;
        else if (heightMode == MeasureSpec.AT_MOST) height = Math.min(height, heightSize);
        setMeasuredDimension(resolveSize(maxWidth + padH, widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = b - t - getPaddingBottom();
        View headerView = header != null ? header.getView() : null;
        View footerView = footer != null ? footer.getView() : null;
        if (headerView != null && headerView.getVisibility() != GONE) {
            headerView.layout(left, top, left + headerView.getMeasuredWidth(), top + headerView.getMeasuredHeight());
            top += headerView.getMeasuredHeight();
        }
        if (footerView != null && footerView.getVisibility() != GONE) {
            footerView.layout(left, bottom - footerView.getMeasuredHeight(), left + footerView.getMeasuredWidth(), bottom);
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isContent(child) && child.getVisibility() != GONE) {
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
        }
    }
}
