/*
 * Holds the state of one article's detail screen as LiveData. It forwards requests to
 * ArticleDetailModel and LiveInteractiveModel, which receive the LiveData to write into.
 * requestDetail stores the article id that changeOrder later reuses, so it must run before an
 * order change. Audio, gallery and live-snippet fields are written by the matching detail
 * fragments, so they share one instance. Four flags are both public fields and getters that return
 * the same object.
 */
package com.raltetix.modulehome.viewmodel;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.MutableLiveData;

import com.raltetix.core.base.BaseViewModel;
import com.raltetix.core.commonutils.ACache;
import com.raltetix.modulehome.model.ArticleDetailModel;
import com.raltetix.modulehome.model.LiveInteractiveModel;
import com.raltetix.request.bean.ArticleDetail;
import com.raltetix.request.bean.ArticleItem;
import com.raltetix.request.bean.ErrorBean;
import com.raltetix.request.bean.LiveCommentBean;
import com.raltetix.request.bean.LiveCommentItem;
import com.raltetix.request.bean.LiveSnippetsBean;
import com.raltetix.request.bean.LiveSnippetsItem;

import java.util.List;

/**
 * 文章详情，NewsDetailActivity 与其正文 Fragment 共用（Activity 作用域）
 */
public class ArticleDetailViewModel extends BaseViewModel {
    private final ArticleDetailModel articleDetailModel = new ArticleDetailModel();
    private final LiveInteractiveModel liveInteractiveModel = new LiveInteractiveModel();
    /**
     * Set only by requestDetail; until then changeOrder requests snippets for id 0.
     */
    private int articleId = 0;

    private final MutableLiveData<ArticleDetail> articleDetail = new MutableLiveData<>();
    private final MutableLiveData<ErrorBean> requestError = new MutableLiveData<>();
    private final MutableLiveData<Integer> tabbarType = new MutableLiveData<>();
    private final MutableLiveData<Integer> titleBarType = new MutableLiveData<>();
    private final MutableLiveData<Integer> commentsCount = new MutableLiveData<>();
    private final MutableLiveData<Integer> likesCount = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isCollected = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isPraised = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> loadingPraise = new MutableLiveData<>(false);
    /**
     * Starts from the cached size under its key, with 1 as the fallback passed in.
     */
    private final MutableLiveData<Integer> contentSize =
            new MutableLiveData<>(new ACache().getInt("KEY_CACHE_DETAIL_CONTENT_SIZE", 1));
    /**
     * False by default; DetailAudioFragment switches it on when its view is created.
     */
    private final MutableLiveData<Boolean> showContentSize = new MutableLiveData<>(false);
    /**
     * Index of the visible gallery image, kept current by DetailImageFragment.
     */
    private final MutableLiveData<Integer> currentPage = new MutableLiveData<>(0);
    private final MutableLiveData<Drawable> titleViewBackground = new MutableLiveData<>();
    private final MutableLiveData<List<ArticleItem>> relatedNews = new MutableLiveData<>();
    private final MutableLiveData<List<ArticleItem>> hotRecommend = new MutableLiveData<>();
    //音频
    public final MutableLiveData<Boolean> isPlay = new MutableLiveData<>(false);
    /**
     * Both audio values are in milliseconds, as read from MediaPlayer.
     */
    private final MutableLiveData<Integer> audioCurrentPosition = new MutableLiveData<>(0);
    private final MutableLiveData<Integer> audioTotalDuration = new MutableLiveData<>(0);
    //直播
    private final MutableLiveData<String> liveParticipants = new MutableLiveData<>();
    private final MutableLiveData<Integer> currentLiveRoom = new MutableLiveData<>(0);
    /**
     * Only an exact TRUE counts as ascending when snippets are requested.
     */
    public final MutableLiveData<Boolean> isAscOrder = new MutableLiveData<>(false);
    private final MutableLiveData<LiveSnippetsBean> liveSnippetsData = new MutableLiveData<>();
    private final MutableLiveData<LiveSnippetsItem> liveSnippetsItem = new MutableLiveData<>();
    private final MutableLiveData<LiveCommentBean> liveCommentData = new MutableLiveData<>();
    private final MutableLiveData<LiveCommentItem> liveCommentItem = new MutableLiveData<>();

    public void requestDetail(int articleId) {
        this.articleId = articleId;
        // The detail and the related lists are two separate requests, so either can arrive first
        // or alone.
        articleDetailModel.requestDetail(articleId, articleDetail, requestError);
        articleDetailModel.requestRelatedArticles(articleId, relatedNews, hotRecommend);
    }

    /**
     * 1 分享, 2 点赞, 3 评论, 4 阅读, 5 取消点赞
     */
    public void requestStatistics(int articleId, int type) {
        // Marked as loading before the call, and the same LiveData goes to the model along with
        // the praise state and count.
        loadingPraise.setValue(true);
        articleDetailModel.requestStatistics(articleId, type, isPraised, likesCount, loadingPraise);
    }

    public void requestCollect(int articleId) {
        // A null value counts as not collected, so the first tap collects.
        if (Boolean.TRUE.equals(isCollected.getValue())) {
            articleDetailModel.cancelCollect(articleId, isCollected);
        } else {
            articleDetailModel.requestCollect(articleId, isCollected);
        }
    }

    public void postComment(int articleId, String content) {
        articleDetailModel.postComment(articleId, content);
    }

    public void postLiveChat(int articleId, String content) {
        articleDetailModel.postLiveChat(articleId, content, liveCommentItem);
    }

    public void downloadImage(String url) {
        articleDetailModel.downloadImage(url);
    }

    public void connectLiveMessage(int articleId) {
        liveInteractiveModel.connectLiveMessage(articleId, liveSnippetsItem, liveCommentItem);
    }

    public void requestComment(int articleId, int lastChatId) {
        // Comments are fetched 20 at a time after the given chat id.
        liveInteractiveModel.requestComment(articleId, lastChatId, 20, liveCommentData);
    }

    public void requestSnippets(int articleId, int lastSnippetsId) {
        // The current order is read at call time, so a page requested after changeOrder uses the
        // new order.
        liveInteractiveModel.requestSnippets(articleId, lastSnippetsId, Boolean.TRUE.equals(isAscOrder.getValue()), liveSnippetsData);
    }

    /**
     * 切换快讯排序，从第一页重新加载
     */
    public void changeOrder() {
        // The toggle happens before the request, so the order observers react before the first
        // reordered page arrives.
        isAscOrder.setValue(!Boolean.TRUE.equals(isAscOrder.getValue()));
        requestSnippets(articleId, 0);
    }

    public LiveInteractiveModel getLiveInteractiveModel() {
        return liveInteractiveModel;
    }

    public MutableLiveData<ArticleDetail> getArticleDetail() {
        return articleDetail;
    }

    public MutableLiveData<ErrorBean> getRequestError() {
        return requestError;
    }

    public MutableLiveData<Integer> getTabbarType() {
        return tabbarType;
    }

    public MutableLiveData<Integer> getTitleBarType() {
        return titleBarType;
    }

    public MutableLiveData<Integer> getCommentsCount() {
        return commentsCount;
    }

    public MutableLiveData<Integer> getLikesCount() {
        return likesCount;
    }

    /**
     * Returns the same object as the public isCollected field; the other "is" getters do the same
     * for their fields.
     */
    public MutableLiveData<Boolean> isCollected() {
        return isCollected;
    }

    public MutableLiveData<Boolean> isPraised() {
        return isPraised;
    }

    public MutableLiveData<Boolean> getLoadingPraise() {
        return loadingPraise;
    }

    public MutableLiveData<Integer> getContentSize() {
        return contentSize;
    }

    public MutableLiveData<Boolean> getShowContentSize() {
        return showContentSize;
    }

    public MutableLiveData<Integer> getCurrentPage() {
        return currentPage;
    }

    public MutableLiveData<Drawable> getTitleViewBackground() {
        return titleViewBackground;
    }

    public MutableLiveData<List<ArticleItem>> getRelatedNews() {
        return relatedNews;
    }

    public MutableLiveData<List<ArticleItem>> getHotRecommend() {
        return hotRecommend;
    }

    public MutableLiveData<Boolean> isPlay() {
        return isPlay;
    }

    public MutableLiveData<Integer> getAudioCurrentPosition() {
        return audioCurrentPosition;
    }

    public MutableLiveData<Integer> getAudioTotalDuration() {
        return audioTotalDuration;
    }

    public MutableLiveData<String> getLiveParticipants() {
        return liveParticipants;
    }

    public MutableLiveData<Integer> getCurrentLiveRoom() {
        return currentLiveRoom;
    }

    public MutableLiveData<Boolean> isAscOrder() {
        return isAscOrder;
    }

    public MutableLiveData<LiveSnippetsBean> getLiveSnippetsData() {
        return liveSnippetsData;
    }

    public MutableLiveData<LiveSnippetsItem> getLiveSnippetsItem() {
        return liveSnippetsItem;
    }

    public MutableLiveData<LiveCommentBean> getLiveCommentData() {
        return liveCommentData;
    }

    public MutableLiveData<LiveCommentItem> getLiveCommentItem() {
        return liveCommentItem;
    }
}
