/*
 * Reports an article statistic through ArticleService, using one of the type constants below for
 * the event kind.
 */
package com.raltetix.qcmedia.ui.helper;

import com.raltetix.qcmedia.sdk.QCMedia;
import com.raltetix.qcmedia.sdk.service.ArticleService;

/**
 * <p>
 *   统计帮助类
 */

public class StatisticsHelper {

    public static int TYPE_STATISTICS_SHARE = 1;//分享次数；
    public static int TYPE_STATISTICS_COMMENT = 3;//评论量
    public static int TYPE_STATISTICS_READ = 4;//阅读量


    /**
     * 统计
     */
    public static void requestStatistics(int type, int artcleId,int columnId,int resourceId) {
        // The callback is null, so the result and any failure are ignored.
        QCMedia.getService(ArticleService.class)
                .statistics(type, artcleId,columnId,resourceId,null);

    }
}
