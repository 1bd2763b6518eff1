/*
 * Shows a swipeable image carousel that advances by itself, with a title on each slide and a click
 * that opens an article screen. setData stores the style and builds a ViewPager. Its adapter reads
 * from a padded copy of the list: the last item is put before the first real item and the first
 * item after the last. The page-change listener uses these padding pages to jump silently to their
 * real twins, so the carousel wraps around. A handler moves one page forward every three seconds
 * and reposts itself; touch interception, attach and detach start and stop it.
 */
package com.raltetix.qcmedia.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.raltetix.qcmedia.sdk.bean.SlideItem;
import com.raltetix.qcmedia.sdk.utils.log.LogUtil;
import com.raltetix.qcmedia.ui.Constants;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.activity.NewsDetailActivity;
import com.raltetix.qcmedia.ui.activity.ZhuantiNewsActivity;
import com.raltetix.core.view.IndicatorView;
import com.bumptech.glide.Glide;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SlideGalleryView extends ConstraintLayout  {
    /**
     * Padded list built by initView: for real items A, B, C it holds C, A, B, C, A, so real index
     * i sits at page i + 1 and pages 0 and size - 1 are copies.
     */
    private List<SlideItem> mDatas= null;
    /**
     * Null when there is at most one real item; onPageSelected and getSlideItem check for null
     * before using it.
     */
    private IndicatorView indicatorView = null;
    private ViewPager viewPager =null;
    /**
     * Created with the no-argument Handler constructor, so it runs on the looper of the thread
     * that builds this view.
     */
    private WithoutLeakHandler handler = new WithoutLeakHandler(this);
    private Typeface typeface = null;
    /**
     * Any value other than 1 takes the second style branch in initView and getSlideItem.
     */
    private int type = 1; // 1无标题组件样式......2.金刚区样式

    private static final int TYPE_GET_LOCAL_FLIP = 100;// 幻灯播放
    private static final int FLIP_TIME = 3000;// 3秒

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    /**
     * Static, so it is one value shared by all instances; it only carries the next page index
     * inside handleMessage.
     */
    private static int CURRENT_POSITION = 0;

    public SlideGalleryView(Context context) {
        super(context);
    }

    public SlideGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideGalleryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     *
     * @param list list数据
     * @param type 1无标题组件样式......2.金刚区样式
     */
    public void setData(List<SlideItem> list,int type) {
        // The type is stored before initView because both initView and each page built later read
        // it.
        this.type = type;
            initView(list);
    }
    private void  initView(List<SlideItem> list){
        // A null or empty list leaves the previous pages, data and timer untouched.
        if (list ==null || list.isEmpty()){
            return;
        }
        // Clears any earlier pager and indicator so that repeated calls rebuild from scratch.
        removeAllViews();
        LayoutParams vpparams = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
        LayoutParams indicatorparams = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        // Style 1 centres the indicator along the bottom edge, 10dp up; the other style insets the
        // pager by 15dp and 8dp and anchors the indicator at the bottom right.
        if (type == 1) {
            indicatorparams.leftToLeft = getId();
            indicatorparams.bottomToBottom = getId();
            indicatorparams.rightToRight = getId();
            indicatorparams.bottomMargin = getContext().getResources().getDimensionPixelSize(R.dimen.dp_10);
        } else {

            vpparams.leftMargin = getContext().getResources().getDimensionPixelSize(R.dimen.dp_15);
            vpparams.rightMargin = getContext().getResources().getDimensionPixelSize(R.dimen.dp_15);
            vpparams.topMargin = getContext().getResources().getDimensionPixelSize(R.dimen.dp_8);
            vpparams.bottomMargin = getContext().getResources().getDimensionPixelSize(R.dimen.dp_8);

            indicatorparams.bottomToBottom = getId();
            indicatorparams.rightToRight = getId();
            indicatorparams.rightMargin = getContext().getResources().getDimensionPixelSize(R.dimen.dp_30);
            indicatorparams.bottomMargin = getContext().getResources().getDimensionPixelSize(R.dimen.dp_40);
        }
        // 首尾各补一页，用于无限循环滑动
        List<SlideItem> allData = new ArrayList<>(list);
        SlideItem startItem = list.get(0);
        SlideItem lastItem = list.get(list.size()-1);
        // Order matters: inserting at index 0 first and then appending gives last, items...,
        // first.
        allData.add(0,lastItem);
        allData.add(startItem);
        mDatas = allData;
        viewPager = new ViewPager(getContext());
        viewPager.setLayoutParams(vpparams);

        // The limit equals the page count, so pages stay instantiated rather than being torn down
        // when they go off screen.
        viewPager.setOffscreenPageLimit(mDatas.size());
        viewPager.setAdapter(new GalleryAdapter());
        viewPager.addOnPageChangeListener(pageChangeListener);
        addView(viewPager);

        // size - 2 is the real item count; with one item (a padded list of three) no indicator is
        // created, and startFlip likewise starts no timer.
        if (mDatas.size() - 2 > 1) {
            indicatorView = new IndicatorView(getContext());
            indicatorView.setCount(mDatas.size() - 2);
            indicatorView.setLayoutParams(indicatorparams);
            addView(indicatorView);
        }else {
            indicatorView = null;
        }

        // Page 1 holds the first real item; page 0 is the padding copy of the last one.
        viewPager.setCurrentItem(1);

        // startFlip does nothing if a flip is already queued, so a message pending from an earlier
        // setData keeps its original delay.
        startFlip();
    }
    class GalleryAdapter extends  PagerAdapter{
        @Override
        public int getCount() {
            return  mDatas.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // instantiateItem returns the page view itself as its key, so an identity comparison
            // is enough.
            return view ==o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull  ViewGroup container, int position) {
            // position indexes the padded list, so pages 0 and size - 1 render copies of the last
            // and first real items.
            View view = getSlideItem(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull  ViewGroup container, int position, @NonNull  Object object) {
            super.destroyItem(container, position, object);
            container.removeView((View) object);
        }
    };
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // 滑到补充的首尾页时，无动画跳回对应的真实页
            if (position == 0 && positionOffsetPixels == 0) {
                // Only once page 0 has fully settled (offset 0) does it jump without animation to
                // size - 2, which shows the same item in its real slot; for example, size 5 goes
                // to page 3. The next branch sends page size - 1 back to page 1 in the same way.
                viewPager.setCurrentItem(mDatas.size() - 2, false);
            } else if (position == mDatas.size() - 1 && positionOffsetPixels == 0) {
                viewPager.setCurrentItem(1, false);
            }
        }

        @Override
        public void onPageSelected(int position) {
            if (indicatorView !=null) {
                // Maps the padded position back to a 0-based real index for the indicator.
                indicatorView.setSelectPosition(getRealPosition(position));
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * 构造幻灯item对象
     *
     * @param position 获取实体的位置
     * @return View
     */
    private View getSlideItem(final int position) {
        // position is an index into the padded list, not the caller's list.
        final SlideItem item = mDatas.get(position);
        View constraintLayout = LayoutInflater.from(getContext()).inflate(R.layout.qc_item_gallery_itemview,null);

        TextView mTvTitle = constraintLayout.findViewById(R.id.item_gallery_title);
        ImageView imageView = constraintLayout.findViewById(R.id.item_gallery_img);
        LayoutParams layoutParams = null;
        // In style 1 the title is repositioned only when there is no indicator: it is pinned 10dp
        // above the bottom of the item's title layout. Otherwise the inflated layout's own
        // placement is kept.
        if (type == 1) {
           if (indicatorView ==null) {
               layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
               layoutParams.bottomToBottom=R.id.item_title_layout;
               layoutParams.bottomMargin=getContext().getResources().getDimensionPixelSize(R.dimen.dp_10);
               layoutParams.leftMargin=getContext().getResources().getDimensionPixelSize(R.dimen.dp_16);
               layoutParams.rightMargin=getContext().getResources().getDimensionPixelSize(R.dimen.dp_16);
               mTvTitle.setLayoutParams(layoutParams);
           }
        } else  {
            // Style 2 centres the title vertically in the title layout, with a right margin of
            // 74dp instead of 16dp.
            layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            layoutParams.topToTop=R.id.item_title_layout;
            layoutParams.bottomToBottom=R.id.item_title_layout;
            layoutParams.topMargin=getContext().getResources().getDimensionPixelSize(R.dimen.dp_2);
            layoutParams.leftMargin=getContext().getResources().getDimensionPixelSize(R.dimen.dp_16);
            layoutParams.rightMargin=getContext().getResources().getDimensionPixelSize(R.dimen.dp_74);
            mTvTitle.setLayoutParams(layoutParams);

            // Rounding is applied only when the inflated root is a RoundRectLayout.
            if (constraintLayout instanceof  RoundRectLayout)
                ((RoundRectLayout) constraintLayout).setRound(getContext().getResources().getDimension(R.dimen.dp_6));
        }
        mTvTitle.setTypeface(typeface);
        mTvTitle.setText(item.getArticleTitle());
        Glide.with(getContext()).load(item.getImageUrl()).into(imageView);
        constraintLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Article type 16 opens the special-topic screen and also passes the
                // classification flag from the item's subject detail. Every other type opens the
                // news detail screen and passes the image URL as the share image.
                if (item.getArticleType()== 16) {//专题逻辑跳转
                    Intent intent = new Intent();
                    intent.setClass(getContext(), ZhuantiNewsActivity.class);
                    intent.putExtra(Constants.INTENT_KEY_ARTICLE_ID, item.getArticleId());
                    intent.putExtra(Constants.INTENT_KEY_HAO_ID, item.getHaoId());
                    intent.putExtra(Constants.INTENT_KEY_COLUMN_ID, item.getColumnId());
                    intent.putExtra(Constants.INTENT_KEY_IS_CONTAIN_CLASSIFY, item.getSubjectArticleDetail().isIsContainClassify());
                    getContext().startActivity(intent);
                }else {
                    Intent intent = new Intent();
                    intent.setClass(getContext(), NewsDetailActivity.class);
                    intent.putExtra(Constants.INTENT_KEY_ARTICLE_ID, item.getArticleId());
                    intent.putExtra(Constants.INTENT_KEY_HAO_ID, item.getHaoId());
                    intent.putExtra(Constants.INTENT_KEY_COLUMN_ID, item.getColumnId());
                    intent.putExtra("shareImage", item.getImageUrl());
                    getContext().startActivity(intent);
                }

            }
        });
        return constraintLayout;
    }
    @Override public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        LogUtil.d("SlideGalleryView", "AutoGallery.onInterceptTouchEvent action = ${ev?.action}");
        // A press stops auto-advance so it does not move the pager under the user's finger;
        // release queues it again.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            stopFlip();
        }

        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            startFlip();
        }

        if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            // Each move removes and re-queues the flip, so auto-advance resumes three seconds
            // after the last movement.
            stopFlip();
            startFlip();
        }
        // The events are only observed here; the decision to intercept is left to the superclass,
        // so the pager still receives the drag.
        return super.onInterceptTouchEvent(motionEvent);
    }



    public void startFlip() {
        // 若列表有数据，且只有一个页面以上，才能启动
        if (mDatas != null && mDatas.size() - 2 > 1) {
            if (!handler.hasMessages(TYPE_GET_LOCAL_FLIP)) {
                handler.sendEmptyMessageDelayed(TYPE_GET_LOCAL_FLIP, FLIP_TIME);
            }
        }
    }
    // 停止幻灯
    public void stopFlip() {
        // Removing the queued flip also ends the handler's loop, because the next flip is only
        // posted from handleMessage.
        if (handler.hasMessages(TYPE_GET_LOCAL_FLIP))
            handler.removeMessages(TYPE_GET_LOCAL_FLIP);
    }

    private static class WithoutLeakHandler extends Handler {
        private WeakReference<SlideGalleryView> mWRView = null;
        public WithoutLeakHandler(SlideGalleryView slideGalleryView) {
            super();
            // Holds the view weakly so a queued message does not keep the view alive;
            // handleMessage returns early once the view has been collected.
            mWRView = new WeakReference<SlideGalleryView>(slideGalleryView);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SlideGalleryView view = mWRView.get();
            if(view==null)
                return ;
            if (msg.what == TYPE_GET_LOCAL_FLIP) {
                if (view.viewPager.getAdapter() != null) {
                    // Moves one page forward from the current page. Reaching the trailing padding
                    // page triggers the listener's jump back to page 1, so with five pages the
                    // sequence is 1, 2, 3, 4 and then 1.
                    CURRENT_POSITION = view.viewPager.getCurrentItem() + 1;
                    view.viewPager.setCurrentItem(CURRENT_POSITION);
                }
                // Reposts itself, so flipping continues until stopFlip removes the pending
                // message.
                view.handler.sendEmptyMessageDelayed(TYPE_GET_LOCAL_FLIP, FLIP_TIME);
            }
        }
    }
    // 获取真实的position值
    private int getRealPosition(int position) {
        int size = mDatas.size();
        // For example, with size 5 (C, A, B, C, A), page 0 gives 2, page 4 gives 0 and page 2
        // gives 1.
        if (size > 1) {
            if (position == 0) {
                return size - 3;
            } else if (position == size - 1) {
                return 0;
            } else {
                return position - 1;
            }
        }
        return position;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts auto-advance when the view is attached again, subject to the same checks in
        // startFlip.
        startFlip();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching removes the pending flip, so the handler stops moving a view that is no longer
        // in a window.
        stopFlip();
    }

}
