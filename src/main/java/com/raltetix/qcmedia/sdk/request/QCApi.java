/*
 * Declares the HTTP endpoints as Retrofit methods returning RxJava Observables, which
 * ArticleServiceImpl subscribes to through QCHttp. Calls whose reply has a body are parsed into
 * bean types. Calls that only change state return Response<Void>, so BaseObserver judges them by
 * status alone, with 200 as the only success. Resource ids travel in path segments and paging in
 * page and rows query parameters. Write payloads come either as a prebuilt RequestBody, which
 * ArticleServiceImpl builds as JSON, or as a multipart part that carries its own name.
 */
package com.raltetix.qcmedia.sdk.request;

import com.raltetix.qcmedia.sdk.bean.AppliesRecordBean;
import com.raltetix.qcmedia.sdk.bean.AppliesRecordDetailBean;
import com.raltetix.qcmedia.sdk.bean.ArticleDetail;
import com.raltetix.qcmedia.sdk.bean.ArticleLists;
import com.raltetix.qcmedia.sdk.bean.CollectBean;
import com.raltetix.qcmedia.sdk.bean.CommentsBean;
import com.raltetix.qcmedia.sdk.bean.HaoDetailBean;
import com.raltetix.qcmedia.sdk.bean.HaoItem;
import com.raltetix.qcmedia.sdk.bean.HaoListBean;
import com.raltetix.qcmedia.sdk.bean.HaoRankingItem;
import com.raltetix.qcmedia.sdk.bean.HitBean;
import com.raltetix.qcmedia.sdk.bean.OrganizationItem;
import com.raltetix.qcmedia.sdk.bean.PageConfig;
import com.raltetix.qcmedia.sdk.bean.SlideItem;
import com.raltetix.qcmedia.sdk.bean.StatisticsBean;
import com.raltetix.qcmedia.sdk.bean.SubjectArticleBean;
import com.raltetix.qcmedia.sdk.bean.UploadConfig;
import com.raltetix.qcmedia.sdk.bean.UploadResultBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface QCApi {
    /**
     * Has no leading slash, so Retrofit appends it to the base URL's path instead of replacing
     * that path; with a base path of /v1/, getSlide requests /v1/haoapi/app/slides. Retrofit
     * accepts the base URL only if it ends in a slash.
     */
    String PATH = "haoapi/";

    //获取组织机构列表
    @GET(PATH + "app/departments/tree")
    Observable<List<OrganizationItem>> getOrganization(@Query("parentId") int parentId, @Query("keyword") String key);

    //获取推荐号列表
    @GET(PATH + "app/haos/recommends")
    Observable<List<HaoItem>> getHaoRecommand();

    //获取号榜
    @GET(PATH + "app/haos/ranking")
    Observable<List<HaoRankingItem>> getHaoRanking(@Query("type") int type);

    //搜索号列表
    @GET(PATH + "app/haos")
    Observable<HaoListBean> haoSearch(@QueryMap Map<String, Object> params);

    //获取标签下号列表
    @GET(PATH + "app/tags/{id}/haos")
    Observable<HaoListBean> getHaoListByTagId(@Path("id") int TagId, @Query("page") int page, @Query("rows") int rows);

    //号列表(支持按组织机构搜索)
    @GET(PATH + "app/haos")
    Observable<HaoListBean> getHaoListByDepartmentId(@QueryMap Map<String, Object> params);

    //号详情
    @GET(PATH + "app/haos/{id}")
    Observable<HaoDetailBean> haoDetail(@Path("id") int id);

    //获取号上传配置
    @GET(PATH + "resources/upload_config/{type}")
    Observable<UploadConfig> getUploadConfig(@Path("type") String type);

    //上传资源文件
    @Multipart
    @POST(PATH + "resources/{type}")
    Observable<UploadResultBean> postUploadFile(@Path("type") String type, @Part MultipartBody.Part file);

    //申请号
    @POST(PATH + "app/hao_applies")
    Observable<Response<Void>> haoApplies(@Body RequestBody requestBody);

    //校验号
    @POST(PATH + "app/haos/check")
    Observable<Response<Void>> checkHao(@Body RequestBody requestBody);

    //号记录列表
    @GET(PATH + "app/hao_applies")
    Observable<AppliesRecordBean> haoAppliesRecords(@Query("page") int page, @Query("rows") int rows);

    //获取申请记录详情
    @GET(PATH + "app/hao_applies/{id}")
    Observable<AppliesRecordDetailBean> haoAppliesRecordDetail(@Path("id") int id);

    //订阅号
    @POST(PATH + "app/haos/{id}/subscribe")
    Observable<Response<Void>> haoSubscribe(@Path("id") int id);

    //取消订阅号
    @DELETE(PATH + "app/haos/{id}/subscribe")
    Observable<Response<Void>> haoUnSubscribe(@Path("id") int id);

    //会员希望订阅列表
    @GET(PATH + "app/members/hao_subscribes")
    Observable<HaoListBean> getHaoSubscribes(@Query("page") int page, @Query("rows") int rows);

    //平台获取号阅读量
    @POST(PATH + "app/haos/{id}/hit")
    Observable<HitBean> haoHit(@Path("id") int id);

    //获取幻灯片列表
    @GET(PATH + "app/slides")
    Observable<List<SlideItem>> getSlide();

    //获取矩阵列表
    @GET(PATH + "app/matrices")
    Observable<List<HaoItem>> getMatrices();

    // 获取栏目的文章列表
    @GET(PATH + "app/articles")
    Observable<ArticleLists> getArticleList(@QueryMap Map<String, Object> params);

    //根据作品id获取栏目-文章列表
    @GET(PATH + "app/subject_articles/{id}/category_articles")
    Observable<SubjectArticleBean> getNewsSubjects(@Path("id") int id, @Query("rows") int rows);

    //获取作品的文章列表
    @GET(PATH + "app/subject_articles/{id}/articles")
    Observable<SubjectArticleBean> getNewsSubject(@Path("id") int id, @QueryMap Map<String, Object> params);

    //app获取页面配置
    @GET(PATH + "app/app_configs")
    Observable<PageConfig> getConfig();

    // 获取文章详情
    @GET(PATH + "app/articles/{id}")
    Observable<ArticleDetail> getArticleDetail(@Path("id") int id, @Query("columnId") int columndId, @Query("haoId") int haoId);

    //获取文章评论列表
    @GET(PATH + "app/articles/{id}/comments")
    Observable<CommentsBean> getComments(@Path("id") int id, @QueryMap Map<String, Object> params);

    //新建文章评论
    @POST(PATH + "app/articles/{id}/comments")
    Observable<Response<Void>> postComment(@Path("id") int id, @Body RequestBody requestBody);

    //建文章评论评论
    @POST(PATH + "app/articles/{id}/comments/{commentId}")
    Observable<Response<Void>> postCommentToComment(@Path("id") int id, @Path("commentId") int commentId, @Body RequestBody requestBody);

    //点赞
    @POST(PATH + "app/comments/{id}/like")
    Observable<Response<Void>> commentPraise(@Path("id") int id);

    //取消点赞
    @DELETE(PATH + "app/comments/{id}/like")
    Observable<Response<Void>> cancelCommentPraise(@Path("id") int id);

    //平台获取文章信息
    @POST(PATH + "app/articles/{id}/statistics")
    Observable<StatisticsBean> statistics(@Path("id") int id,@Body RequestBody requestBody);

    //获取会员收藏文章列表
    @GET(PATH + "app/members/collects")
    Observable<CollectBean> getCollects(@Query("page") int page, @Query("rows") int rows);

    //会员收藏文章
    @POST(PATH + "app/articles/{id}/collect")
    Observable<Response<Void>> articleCollect(@Path("id") int id,@Body RequestBody requestBody);

    //移除文章收藏
    @DELETE(PATH + "app/articles/{id}/collect")
    Observable<Response<Void>> cancelArticleCollect(@Path("id") int id);

    //移除文章赞
    @DELETE(PATH + "app/article_like_records/{id}")
    Observable<Response<Void>> cancelArticlePraise(@Path("id") long id);
}
