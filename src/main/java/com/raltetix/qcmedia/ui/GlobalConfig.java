package com.raltetix.qcmedia.ui;

import android.view.View;
import android.widget.ImageView;

import com.raltetix.qcmedia.sdk.bean.PageConfig;

/**
 * Page configuration of the media home, kept for every media screen; QCMediaFragment sets it.
 */
public class GlobalConfig {
    public static boolean isEnabledSubscribe;
    public static boolean showVip;
    /**
     * These defaults keep slide and news non-null before the home is loaded; pageSetting stays
     * null until set.
     */
    public static PageConfig.SlideBean slide = new PageConfig.SlideBean();
    public static PageConfig.NewsBean news = new PageConfig.NewsBean();
    public static PageConfig.PageSettingBean pageSetting;

    /**
     * Shows the VIP badge only when the page shows VIPs and the hao is one.
     */
    public static void setVipImage(ImageView imageView, boolean isVip) {
        // GONE, not INVISIBLE, so a hidden badge takes no space.
        imageView.setVisibility(showVip && isVip ? View.VISIBLE : View.GONE);
    }
}
