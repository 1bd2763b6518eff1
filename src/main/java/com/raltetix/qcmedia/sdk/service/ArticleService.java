/*
 * Declares the article calls: lists, detail, hot and subject lists, slides, comments and replies,
 * collects, praises and read statistics. Each method returns void and gives its result to the
 * CallBack, whose type argument names the expected bean. Paging parameters are not named the same
 * way across methods: some use everyPageCount with currpage or currPage, and others use pageIndex
 * with pageSize.
 */
package com.raltetix.qcmedia.sdk.service;

import com.raltetix.qcmedia.sdk.bean.ArticleDetail;
import com.raltetix.qcmedia.sdk.bean.ArticleLists;
import com.raltetix.qcmedia.sdk.bean.CollectBean;
import com.raltetix.qcmedia.sdk.bean.CommentsBean;
import com.raltetix.qcmedia.sdk.bean.SlideItem;
import com.raltetix.qcmedia.sdk.bean.StatisticsBean;
import com.raltetix.qcmedia.sdk.bean.SubjectArticleBean;
import com.raltetix.qcmedia.sdk.listener.CallBack;

import java.util.List;

public interface ArticleService {

    /**
     * The page size comes first, before the page number, which is the reverse of getArticleList.
     */
    void getComments(int everyPageCount, int currpage, int sort, int siteId, int articleId, CallBack<CommentsBean> callBack);

    void getArticleList(int columnId, int pageIndex, int pageSize, CallBack<ArticleLists> callBack);

    void getCollects(int everyPageCount, int currPage, CallBack<CollectBean> callBack);

    /**
     * Collects by article. cancelCollect, however, takes a collectId, so the caller must keep the
     * id it is given.
     */
    void collect(int consumerId, int siteId, int articleId, CallBack callBack);

    void postComment(int siteId, String content, int consumerId, int articleId, CallBack callBack);

    /**
     * Same as postComment plus a targetId, and the parameter order also differs.
     */
    void postCommentToComment(int siteId, int targetId, String content, int consumerId, int articleId, CallBack callBack);

    void cancelCollect(int collectId, CallBack callBack);

    void commentPraise(int commentId, CallBack callBack);

    void cancelCommentPraise(int commentId, CallBack callBack);

    /**
     * Reports a StatisticsBean. The undo call, cancelArticlePraise, takes a long id rather than an
     * int.
     */
    void articlePraise(int consumerId, int articleId, int siteId, CallBack<StatisticsBean> callBack);

    void cancelArticlePraise(long prasieId, CallBack callBack);

    void requestDetail(int siteId, int articleId, int consumerId, CallBack<ArticleDetail> callBack);

    void statistics(int readCount, int categoryId, int articleId, int consumerId, CallBack<StatisticsBean> callBack);

    void getSlides(CallBack<List<SlideItem>> callBack);

    void getHotArticleList(int accountId, int pageIndex, int pageSize, CallBack<ArticleLists> callBack);

    /**
     * @param sortId 排序 传0
     */
    void getSubjectArticleList(int rid, int sortId, int currPage, int pageSize, CallBack<SubjectArticleBean> callBack);


    /**
     * @param subjectid 专题ID
     * @param topicid 子专题id
     */
    void getSubjectCategoryArticles(int subjectid, int topicid, CallBack<SubjectArticleBean> callBack);

}
