/*
 * Implements the article operations by turning each call into one request on the QCApi obtained
 * from QCHttp.getInstance().createApi(). Each request runs on an RxJava IO thread, and its result
 * comes back on the Android main thread through a BaseObserver wrapping the caller's CallBack.
 * Read methods pass ids and paging values as path, query or query-map parameters. Methods that
 * send a body serialize a small JSONObject into a UTF-8 JSON RequestBody. Every method returns at
 * once and reports only through the callback, so no state is kept between calls.
 */
package com.raltetix.qcmedia.sdk.request;

import com.raltetix.qcmedia.sdk.bean.ArticleDetail;
import com.raltetix.qcmedia.sdk.bean.ArticleLists;
import com.raltetix.qcmedia.sdk.bean.CollectBean;
import com.raltetix.qcmedia.sdk.bean.CommentsBean;
import com.raltetix.qcmedia.sdk.bean.SlideItem;
import com.raltetix.qcmedia.sdk.bean.StatisticsBean;
import com.raltetix.qcmedia.sdk.bean.SubjectArticleBean;
import com.raltetix.qcmedia.sdk.listener.CallBack;
import com.raltetix.qcmedia.sdk.service.ArticleService;
import com.raltetix.qcmedia.sdk.utils.log.LogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Package-private, so code outside this package reaches it only through the ArticleService proxy
 * that ClassProxy builds, which creates this class inside InvocationProxy.
 */
class ArticleServiceImpl implements ArticleService {

    @Override
    public void getSlides(CallBack<List<SlideItem>> callBack) {
        // Every method below ends in this same chain, so callbacks run on the main thread; a null
        // callback is allowed because BaseObserver checks for null before each delivery.
        QCHttp.getInstance().createApi().getSlide()
                .subscribeOn(Schedulers.io())//请求数据事件是子线程
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(new BaseObserver<>(callBack));
    }

    @Override
    public void getArticleList(int columnId, int page, int rows, CallBack<ArticleLists> callBack) {
        LogUtil.v("ApiServiceImpl", "getArticleList.columnId=" + columnId + " ,page=" + page
                + " ,rows=" + rows);
        // isHot is always sent, false here and true in getHotArticleList, and both hit the same
        // app/articles endpoint, so this flag alone separates the two lists; columnId 5, page 1,
        // rows 20 yields those four query keys in HashMap order, not insertion order.
        Map<String, Object> params = new HashMap<>();
        params.put("columnId", columnId);
        params.put("isHot", false);
        params.put("page", page);
        params.put("rows", rows);

        QCHttp.getInstance().createApi().getArticleList(params)
                .subscribeOn(Schedulers.io())//请求数据事件是子线程
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(new BaseObserver<>(callBack));
    }

    @Override
    public void getHotArticleList(int columnId, int page, int rows, CallBack<ArticleLists> callBack) {
        LogUtil.v("ApiServiceImpl", "getHotArticleList.columnId=" + columnId + " ,page=" + page
                + " ,rows=" + rows);
        Map<String, Object> params = new HashMap<>();
        params.put("columnId", columnId);
        params.put("isHot", true);
        params.put("page", page);
        params.put("rows", rows);

        QCHttp.getInstance().createApi().getArticleList(params)
                .subscribeOn(Schedulers.io())//请求数据事件是子线程
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(new BaseObserver<>(callBack));
    }

    @Override
    public void getSubjectCategoryArticles(int id, int rows, CallBack<SubjectArticleBean> callBack) {
        // The subject id goes into the URL path and rows into the query; no page parameter is sent
        // for this call.
        QCHttp.getInstance().createApi().getNewsSubjects(id, rows)
                .subscribeOn(Schedulers.io())//请求数据事件是子线程
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(new BaseObserver<>(callBack));
    }

    @Override
    public void getSubjectArticleList(int id, int categoryId, int page, int rows, CallBack<SubjectArticleBean> callBack) {
        // The subject id stays a path segment while categoryId, page and rows travel in the query
        // map, so one subject can be paged per category.
        Map<String, Object> params = new HashMap<>();
        params.put("categoryId", categoryId);
        params.put("page", page);
        params.put("rows", rows);
        QCHttp.getInstance().createApi().getNewsSubject(id, params)
                .subscribeOn(Schedulers.io())//请求数据事件是子线程
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(new BaseObserver<>(callBack));
    }

    @Override
    public void requestDetail(int id, int columnId, int haoId, CallBack<ArticleDetail> callBack) {
        LogUtil.v("ApiServiceImpl", "requestDetail.id=" + id);
        QCHttp.getInstance().createApi().getArticleDetail(id, columnId, haoId)
                .subscribeOn(Schedulers.io())//请求数据事件是子线程
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(new BaseObserver<>(callBack));
    }

    @Override
    public void getComments(int articleId, int page, int rows, int columnId, int haoId, CallBack<CommentsBean> callBack) {
        // Same query-map shape as the list calls plus columnId and haoId; the article id is kept
        // out of the map and placed in the path, e.g. articleId 42 with page 2 requests
        // app/articles/42/comments with page=2 in the query.
        Map<String, Object> params = new HashMap<>();
        params.put("columnId", columnId);
        params.put("haoId", haoId);
        params.put("page", page);
        params.put("rows", rows);
        QCHttp.getInstance().createApi().getComments(articleId, params)
                .subscribeOn(Schedulers.io())//请求数据事件是子线程
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(new BaseObserver<>(callBack));
    }

    @Override
    public void postComment(int articleId, String content, int columnId, int haoId, CallBack callBack) {
        try {
            // Built as JSON text because the endpoint takes a @Body; Android's JSONObject.put
            // removes the key when the value is null, so a null content is simply absent from the
            // body.
            JSONObject params = new JSONObject();
            params.put("content", content);
            params.put("columnId", columnId);
            params.put("haoId", haoId);
            // BaseObserver is given its type explicitly because callBack is raw; the observer
            // receives the Response itself, and only a 200 status reaches onSuccess.
            QCHttp.getInstance().createApi().postComment(articleId,
                    RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), params.toString()))
                    .subscribeOn(Schedulers.io())//请求数据事件是子线程
                    .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                    .subscribe(new BaseObserver<Response<Void>>(callBack));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void postCommentToComment(int articleId, int commentId, String content, int columnId, int haoId, CallBack callBack) {
        try {
            // Same body as postComment; the parent comment id appears only in the path, after the
            // article id.
            JSONObject params = new JSONObject();
            params.put("content", content);
            params.put("columnId", columnId);
            params.put("haoId", haoId);
            QCHttp.getInstance().createApi().postCommentToComment(articleId, commentId,
                    RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), params.toString()))
                    .subscribeOn(Schedulers.io())//请求数据事件是子线程
                    .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                    .subscribe(new BaseObserver<Response<Void>>(callBack));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void articlePraise(int articleId, int columnId, int haoId, CallBack<StatisticsBean> callBack) {
        //2为文章点赞
        JSONObject params = new JSONObject();
        try {
            // Produces exactly the request statistics(articleId, 2, columnId, haoId, callBack)
            // would send; the fixed type is the only difference.
            params.put("columnId",columnId);
            params.put("haoId",haoId);
            params.put("type",2);
            QCHttp.getInstance().createApi().statistics(articleId,
                    RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), params.toString()))
                    .subscribeOn(Schedulers.io())//请求数据事件是子线程
                    .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                    .subscribe(new BaseObserver<>(callBack));
        } catch (JSONException e) {
            e.printStackTrace();
            // A body that cannot be built is reported with code -1, the same code BaseObserver
            // uses for unclassified errors, and it is delivered synchronously on the calling
            // thread rather than on the main thread.
            if (callBack != null) callBack.onFailure(-1, "数据错误");
        }

    }

    @Override
    public void cancelArticlePraise(long likeRecordId,CallBack callBack) {
        // Deletes by like-record id, a long, not by article id; the DELETE carries no body.
        QCHttp.getInstance().createApi().cancelArticlePraise(likeRecordId)
                .subscribeOn(Schedulers.io())//请求数据事件是子线程
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(new BaseObserver<Response<Void>>(callBack));
    }

    @Override
    public void getCollects(int page, int rows, CallBack<CollectBean> callBack) {
        // page and rows go as two plain query parameters; no column or hao id is involved.
        QCHttp.getInstance().createApi().getCollects(page, rows)
                .subscribeOn(Schedulers.io())//请求数据事件是子线程
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(new BaseObserver<>(callBack));
    }

    @Override
    public void collect(int articleId, int columnId, int haoId, CallBack callBack) {
        try{
            // Only columnId and haoId go in the body, with the article in the path; cancelCollect
            // below needs just the article id.
            JSONObject params = new JSONObject();
            params.put("columnId",columnId);
            params.put("haoId",haoId);
            QCHttp.getInstance().createApi().articleCollect(articleId,
                    RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), params.toString()))
                    .subscribeOn(Schedulers.io())//请求数据事件是子线程
                    .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                    .subscribe(new BaseObserver<Response<Void>>(callBack));
        }catch (JSONException e){
            e.printStackTrace();
            if (callBack != null) callBack.onFailure(-1,"数据错误");
        }
    }

    @Override
    public void cancelCollect(int articleId,CallBack callBack) {
        QCHttp.getInstance().createApi().cancelArticleCollect(articleId)
                .subscribeOn(Schedulers.io())//请求数据事件是子线程
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(new BaseObserver<Response<Void>>(callBack));
    }

    @Override
    public void commentPraise(int id,CallBack callBack) {
        // commentPraise and cancelCommentPraise share one path and differ only in POST versus
        // DELETE; id is a comment id.
        QCHttp.getInstance().createApi().commentPraise(id)
                .subscribeOn(Schedulers.io())//请求数据事件是子线程
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(new BaseObserver<Response<Void>>(callBack));
    }

    @Override
    public void cancelCommentPraise(int id,CallBack callBack) {
        QCHttp.getInstance().createApi().cancelCommentPraise(id)
                .subscribeOn(Schedulers.io())//请求数据事件是子线程
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(new BaseObserver<Response<Void>>(callBack));
    }

    @Override
    public void statistics(int articleId, int type, int columnId, int haoId, CallBack<StatisticsBean> callBack) {
        // General form of articlePraise: the caller chooses type, and the reply is parsed into a
        // StatisticsBean.
        JSONObject params = new JSONObject();
        try {
            params.put("columnId",columnId);
            params.put("haoId",haoId);
            params.put("type",type);
            QCHttp.getInstance().createApi().statistics(articleId,
                    RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), params.toString()))
                    .subscribeOn(Schedulers.io())//请求数据事件是子线程
                    .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                    .subscribe(new BaseObserver<>(callBack));
        } catch (JSONException e) {
            e.printStackTrace();
            if (callBack != null) callBack.onFailure(-1, "数据错误");
        }
    }

}
