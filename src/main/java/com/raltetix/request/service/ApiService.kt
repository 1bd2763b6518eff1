/*
 * Retrofit interface for the app's CMS endpoints. It is created through RetrofitFactory.createApi,
 * so every call gets the base URL and headers added there. Responses come back as RxJava
 * Observables parsed by Gson, except the captcha, which is a raw Call of the response body. Most
 * write endpoints return Response<Void>, whose status the caller checks. Their bodies are
 * RequestBody values built by RetrofitFactory.conversionBody.
 */
package com.raltetix.request.service

import com.raltetix.core.bean.ConfigBean
import com.raltetix.core.bean.TenementConfig
import com.raltetix.core.bean.TokenBean
import com.raltetix.core.bean.UserInfoBean
import com.raltetix.core.bean.WeatherBean
import com.raltetix.request.bean.*
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.*

/**
 * 主应用接口。写操作成功时返回 200，失败时错误信息在响应体中。
 */
interface ApiService {

    // ---------- 启动 ----------
    @GET("cmsapi/navigators")
    fun getNavigators(@QueryMap params: Map<String, Int>): Observable<List<AppNavigatorsItem>>

    // The tenant id goes as a query parameter here, in addition to the Tenement-Id header that
    // every request carries.
    @GET("cmsapi/config/global")
    fun globalConfig(@Query("tenementId") tenementId: Int): Observable<ConfigBean>

    @GET("cmsapi/config/tenement")
    fun getTenementConfig(@Query("tenementId") tenementId: Int): Observable<TenementConfig>

    // Takes no parameters and returns the latest package info.
    @GET("cmsapi/apk/latest")
    fun getApkInfo(): Observable<ApkInfoBean>

    // Device info is sent as a JSON body, and success is judged from the response status.
    @POST("cmsapi/devices")
    fun postDeviceInfo(@Body body: RequestBody): Observable<Response<Void>>

    // ---------- 首页、栏目 ----------
    @GET("cmsapi/columns")
    fun getColumnList(@Query("pageId") pageId: Int, @Query("cityCode") cityCode: String?, @Query("type") type: Int): Observable<List<ColumnItem>>

    // The column id is a string path segment, and page and rows page the article list inside
    // NewsHomeBean.
    @GET("cmsapi/columns/{columnId}/news")
    fun getNewsList(@Path("columnId") columnId: String, @Query("page") page: Int, @Query("rows") rows: Int): Observable<NewsHomeBean>

    // Same page resource as the two-column setting below, but it takes no type parameter.
    @GET("cmsapi/pages/{pageId}/single-column")
    fun getSingleColumnSetting(@Path("pageId") pageId: Int, @Query("tenementId") tenementId: Int): Observable<DoubleColumnItem>

    @GET("cmsapi/pages/{pageId}/double-column")
    fun getDoubleColumnSetting(@Path("pageId") pageId: Int, @Query("type") type: Int, @Query("tenementId") tenementId: Int): Observable<DoubleColumnBean>

    // Returns a list of settings, not a single bean.
    @GET("cmsapi/pages/{pageId}/serve")
    fun getServeSetting(@Path("pageId") pageId: Int, @Query("type") type: Int, @Query("tenementId") tenementId: Int): Observable<List<ServeSettingBean>>

    @GET("cmsapi/pages/mine")
    fun getMineSetting(@Query("tenementId") tenementId: Int): Observable<MineSettingBean>

    // The id is a string path segment.
    @GET("cmsapi/weburls/{id}")
    fun getWebUrl(@Path("id") id: String): Observable<WebUrlBean>

    // The city code is an Int here, while getColumnList takes it as a nullable String.
    @GET("cmsapi/weather")
    fun getWeather(@Query("cityCode") cityCode: Int): Observable<WeatherBean>

    // ---------- 文章详情 ----------
    @GET("cmsapi/articles/{articleId}")
    fun getNewsDetail(@Path("articleId") articleId: Int): Observable<ArticleDetail>

    // Related articles for one article id.
    @GET("cmsapi/articles/{articleId}/related")
    fun getRelatedArticles(@Path("articleId") articleId: Int): Observable<RelatedArticlesBean>

    /** type: 1 分享, 2 点赞, 3 评论, 4 阅读, 5 取消点赞 */
    @POST("cmsapi/articles/{articleId}/statistics")
    fun postStatistics(@Path("articleId") articleId: Int, @Body body: RequestBody): Observable<Response<Void>>

    // Collecting and its DELETE counterpart below share one path and return only a status.
    @POST("cmsapi/articles/{articleId}/collect")
    fun postNewsCollect(@Path("articleId") articleId: Int): Observable<Response<Void>>

    @DELETE("cmsapi/articles/{articleId}/collect")
    fun deleteNewsCollect(@Path("articleId") articleId: Int): Observable<Response<Void>>

    // Comments are paged by page and rows.
    @GET("cmsapi/articles/{articleId}/comments")
    fun getComments(@Path("articleId") articleId: Int, @Query("page") page: Int, @Query("rows") rows: Int): Observable<CommentBean>

    // The comment content goes as a JSON body.
    @POST("cmsapi/articles/{articleId}/comments")
    fun postComment(@Path("articleId") articleId: Int, @Body body: RequestBody): Observable<Response<Void>>

    // The reply targets a comment within an article, and both ids go in the path.
    @POST("cmsapi/articles/{articleId}/comments/{commentId}/replies")
    fun postCommentReply(@Path("articleId") articleId: Int, @Path("commentId") commentId: Int, @Body body: RequestBody): Observable<Response<Void>>

    // Like and the DELETE below for unlike share one path, keyed by the comment id alone.
    @POST("cmsapi/comments/{commentId}/like")
    fun postCommentLike(@Path("commentId") commentId: Int): Observable<Response<Void>>

    @DELETE("cmsapi/comments/{commentId}/like")
    fun deleteCommentLike(@Path("commentId") commentId: Int): Observable<Response<Void>>

    // Subject articles are paged by page and rows.
    @GET("cmsapi/articles/{articleId}/subject")
    fun getSubjectArticles(@Path("articleId") articleId: Int, @Query("page") page: Int, @Query("rows") rows: Int): Observable<SubjectArticleBean>

    // ---------- 直播 ----------
    @GET("cmsapi/articles/{articleId}/live/snippets")
    fun getLiveSnippets(@Path("articleId") articleId: Int, @Query("lastSnippetsId") lastSnippetsId: Int, @Query("isAsc") isAsc: Int, @Query("rows") rows: Int): Observable<LiveSnippetsBean>

    // Paged by a previous chat id plus a row count, not by a page number.
    @GET("cmsapi/articles/{articleId}/live/chats")
    fun getLiveComment(@Path("articleId") articleId: Int, @Query("lastChatId") lastChatId: Int, @Query("rows") rows: Int): Observable<LiveCommentBean>

    // The chat message goes as a JSON body.
    @POST("cmsapi/articles/{articleId}/live/chats")
    fun postLiveChat(@Path("articleId") articleId: Int, @Body body: RequestBody): Observable<Response<Void>>

    // ---------- 搜索、收藏、反馈 ----------
    @GET("cmsapi/search/hot")
    fun getHotSearch(@Query("count") count: Int): Observable<List<HotSearchItem>>

    // The keyword is URL-encoded as a query parameter by Retrofit.
    @GET("cmsapi/search/articles")
    fun getArticleSearch(@Query("keyword") keyword: String, @Query("page") page: Int, @Query("rows") rows: Int): Observable<ArticleSearchBean>

    // Collected articles reuse ArticleBean, the same type as NewsHomeBean's article list.
    @GET("cmsapi/user/collects")
    fun getCollects(@Query("page") page: Int, @Query("rows") rows: Int): Observable<ArticleBean>

    // ---------- 账号 ----------
    @GET("cmsapi/captcha")
    fun getPictureCode(@Query("key") key: String): Call<ResponseBody>

    /** {mobile, imageCode, key, type: 1 注册, 2 找回密码} */
    @POST("cmsapi/sms-codes")
    fun postSMSCode(@Body body: RequestBody): Observable<Response<Void>>

    // Register and login return a TokenBean rather than a bare status.
    @POST("cmsapi/users")
    fun postRegister(@Body body: RequestBody): Observable<TokenBean>

    @POST("cmsapi/tokens")
    fun postLogin(@Body body: RequestBody): Observable<TokenBean>

    /** 未绑定的三方账号返回 472 */
    @POST("cmsapi/tokens/third-party")
    fun postThirdPartyLogin(@Body body: RequestBody): Observable<TokenBean>

    // The user resource is read with GET, updated with PUT and removed with DELETE below.
    @GET("cmsapi/user")
    fun getUserInfo(): Observable<UserInfoBean>

    @PUT("cmsapi/user")
    fun putUserInfo(@Body body: RequestBody): Observable<Response<Void>>

    @DELETE("cmsapi/user")
    fun deleteAccount(): Observable<Response<Void>>

    // Changing the password goes under the user resource, while retrieving it posts to
    // cmsapi/password.
    @PUT("cmsapi/user/password")
    fun putChangePassWord(@Body body: RequestBody): Observable<Response<Void>>

    @PUT("cmsapi/password")
    fun putRetrievePassword(@Body body: RequestBody): Observable<Response<Void>>

    @POST("cmsapi/user/third-party")
    fun postBindThirdParty(@Body body: RequestBody): Observable<Response<Void>>

    // The platform type is an Int path segment.
    @DELETE("cmsapi/user/third-party/{platformType}")
    fun deleteBindThirdParty(@Path("platformType") platformType: Int): Observable<Response<Void>>

    @GET("cmsapi/uploads/config")
    fun getUploadConfig(): Observable<UploadConfig>

    // A multipart upload of one part, for which the caller builds the MultipartBody.Part with its
    // form name and file.
    @Multipart
    @POST("cmsapi/uploads")
    fun uploadFile(@Part file: MultipartBody.Part): Observable<UploadBean>

    @GET("cmsapi/user/points")
    fun getPoint(): Observable<PointBean>

    @GET("cmsapi/user/invites")
    fun getInvite(): Observable<InviteBean>

    // The invite code goes as a JSON body.
    @POST("cmsapi/user/invites")
    fun postInviteCode(@Body body: RequestBody): Observable<Response<Void>>

    // The user's comments, paged by page and rows.
    @GET("cmsapi/user/comments")
    fun getMyComments(@Query("page") page: Int, @Query("rows") rows: Int): Observable<MyCommentBean>

    // Returns the same MyCommentBean type as getMyComments, from comments/replies.
    @GET("cmsapi/user/comments/replies")
    fun getCommentMine(@Query("page") page: Int, @Query("rows") rows: Int): Observable<MyCommentBean>
}
