/*
 * Serves as the data layer for an article detail screen. Each network method builds a Retrofit
 * call through RetrofitFactory, runs it on the RxJava io scheduler and handles the result on the
 * Android main thread, writing it into MutableLiveData passed in by the caller. The class keeps no
 * state of its own, so results leave only through those LiveData holders or through toasts on the
 * application context. After a successful comment, postComment calls requestStatistics with type
 * 3. downloadImage instead uses DownloadUtils callbacks and main-dispatcher coroutines to show a
 * toast and add the saved file to the gallery.
 */
package com.raltetix.modulehome.model

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore

import androidx.lifecycle.MutableLiveData

import com.raltetix.core.app.BaseApplication
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.commonutils.TimeUtil
import com.raltetix.core.commonutils.ToastUtils
import com.raltetix.core.manager.UserInfoManager
import com.raltetix.core.utils.Constants
import com.raltetix.request.RetrofitFactory
import com.raltetix.request.bean.ArticleDetail
import com.raltetix.request.bean.ArticleItem
import com.raltetix.request.bean.ErrorBean
import com.raltetix.request.bean.LiveCommentItem
import com.raltetix.request.bean.RelatedArticlesBean
import com.raltetix.request.download.DownloadListener
import com.raltetix.request.download.DownloadUtils
import com.raltetix.request.net.BaseObserver
import com.raltetix.request.service.ApiService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONObject

import retrofit2.HttpException
import retrofit2.Response

import java.io.File

/**
 *      @function   获取文章详情信息的数据层
 */
class ArticleDetailModel {
    /**
     * Fetches one article's detail; the caller reads the result from liveData and failures from
     * requestError.
     */
    fun requestDetail(
        articleId: Int,
        liveData: MutableLiveData<ArticleDetail>,
        requestError: MutableLiveData<ErrorBean>
    ){
        // Assignments to LiveData.value must happen on the main thread, so observeOn(mainThread)
        // is required before these callbacks set values.
        RetrofitFactory.getInstance().createApi(ApiService::class.java)
            .getNewsDetail(articleId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseObserver<ArticleDetail>() {
                override fun onSuccees(data: ArticleDetail?) {
                    liveData.value = data
                }

                // The superclass handler runs first. The ErrorBean then carries the network-error
                // flag through unchanged.
                override fun onFailure(e: Throwable?, isNetWorkError: Boolean) {
                    super.onFailure(e, isNetWorkError)
                    if (e is HttpException) {
                        // For an HTTP error, the message is the raw text of the server's error
                        // body rather than the exception message.
                        requestError.value = ErrorBean(e.response()!!.errorBody()!!.string(),isNetWorkError)
                    }else{
                        // For any other throwable, its message is used, which may be null.
                        requestError.value = ErrorBean(e?.message,isNetWorkError)
                    }
                }

            })
    }

    /**
     * A single request fills two lists from one RelatedArticlesBean response.
     */
    fun requestRelatedArticles(
        articleId: Int,
        relatedNews:MutableLiveData<List<ArticleItem>>,
        hotRecommend:MutableLiveData<List<ArticleItem>>
    ){
        RetrofitFactory.getInstance().createApi(ApiService::class.java)
            .getRelatedArticles(articleId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseObserver<RelatedArticlesBean>() {
                // A null response sets both LiveData values to null, so observers must accept null
                // lists.
                override fun onSuccees(data: RelatedArticlesBean?) {
                    relatedNews.value = data?.relatedArticles
                    hotRecommend.value = data?.recommendArticles
                }
            })
    }

    /**
     * Sends a statistics event of the given type. All three LiveData arguments are nullable, so a
     * caller can fire the event without observing it, as postComment does.
     */
    fun requestStatistics(
        articleId: Int,
        type: Int,
        liveData: MutableLiveData<Boolean>?,
        likeCountData: MutableLiveData<Int>?,
        loading: MutableLiveData<Boolean>?
    ){
        // The request body is a JSON object with a single "type" field.
        val jsonObject = JSONObject()
        jsonObject.put("type",type)
        RetrofitFactory.getInstance().createApi(ApiService::class.java)
            .postStatistics(articleId, RetrofitFactory.conversionBody(jsonObject.toString()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseObserver<Response<Void>>() {
                override fun onSuccees(data: Response<Void>?) {
                    if (data != null) {
                        // Local state changes only on HTTP 200. Other codes leave liveData and
                        // likeCountData as they are.
                        if (data.code() == 200) {
                            // Both holders must be non-null; if either is null, no local update
                            // happens even on success.
                            if (liveData != null && likeCountData != null) {
                                // For type 2, the flag becomes true and the count goes up. For
                                // example, 7 becomes 8, and a null count starts at 1.
                                if (type == 2) {
                                    liveData.value = true
                                    likeCountData.value = likeCountData.value?.plus(1) ?: 1
                                }
                                // For type 5, the flag becomes false and the count goes down. For
                                // example, 3 becomes 2, and a null count becomes 0. A count of 0
                                // would become -1. Any other type changes nothing locally.
                                if (type == 5) {
                                    liveData.value = false
                                    likeCountData.value = likeCountData.value?.minus(1) ?: 0
                                }
                            }
                        }
                    }
                }

                // Clears the loading flag when the request ends, whether it succeeded or failed.
                override fun onRequestEnd() {
                    super.onRequestEnd()
                    loading?.value = false
                }
            })
    }

    /**
     * Downloads the image at path into Constants.DOWNLOAD_PATH under a name built from the current
     * millisecond time.
     */
    fun downloadImage(path:String){
        DownloadUtils(object : DownloadListener {
            override fun onStartDownload() {
            }

            override fun onProgress(progress: Int) {
            }

            override fun onFinishDownload(filePath: String) {
                // Switches to the main dispatcher before showing a toast and sending the
                // broadcast.
                GlobalScope.launch(Dispatchers.Main) {
                    //下载完成通知图库更新
                    ToastUtils.showToast(BaseApplication.instance, "下载成功")
                    // The same file is both inserted into MediaStore images and announced by a
                    // media-scanner broadcast with a file URI.
                    val file = File(filePath)
                    // 其次把文件插入到系统图库
                        MediaStore.Images.Media.insertImage(
                            BaseApplication.instance.contentResolver,
                            file.absolutePath, file.name, null
                        )
                        // 最后通知图库更新
                        val intent = Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE")
                        val uri = Uri.fromFile(file)
                        intent.data = uri
                    BaseApplication.instance.sendBroadcast(intent)
                }
            }

            // errorInfo is not shown to the user; only a fixed failure toast appears.
            override fun onFail(errorInfo: String) {
                GlobalScope.launch(Dispatchers.Main) {
                    ToastUtils.showToast(BaseApplication.instance, "下载失败")
                }
            }

        }).download(path,Constants.DOWNLOAD_PATH,"IMAGE_${System.currentTimeMillis()}.JPEG")
    }

    /**
     * Marks the article as collected; liveData becomes true only on HTTP 200.
     */
    fun requestCollect(
        articleId: Int,
        liveData: MutableLiveData<Boolean>
    ){
        RetrofitFactory.getInstance().createApi(ApiService::class.java)
            .postNewsCollect(articleId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseObserver<Response<Void>>(){
                override fun onSuccees(data: Response<Void>?) {
                    LogUtils.d("Logger","data$data")
                    if (data != null) {
                        // For any other code, the HTTP status message from the response is shown
                        // as a toast.
                        if (data.code() == 200){
                            liveData.value = true
                            ToastUtils.showToast(BaseApplication.instance, "收藏成功")
                        }else{
                            ToastUtils.showToast(BaseApplication.instance, data.message())
                        }
                    }
                }
            })
    }

    /**
     * The reverse of requestCollect: on HTTP 200, liveData becomes false.
     */
    fun cancelCollect(
        articleId: Int,
        liveData: MutableLiveData<Boolean>
    ){
        RetrofitFactory.getInstance().createApi(ApiService::class.java)
            .deleteNewsCollect(articleId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseObserver<Response<Void>>(){
                override fun onSuccees(data: Response<Void>?) {
                    LogUtils.d("Logger","data$data")
                    if (data != null) {
                        if (data.code() == 200){
                            liveData.value = false
                            ToastUtils.showToast(BaseApplication.instance, "取消收藏成功")
                        }else{
                            ToastUtils.showToast(BaseApplication.instance, data.message())
                        }
                    }
                }
            })
    }

    /**
     * Posts a comment body {"content": content}. On success, it reports statistics type 3 with no
     * LiveData, so no local counters change.
     */
    fun postComment(
        articleId: Int,
        content: String,
    ){
        val jsonObject = JSONObject()
        jsonObject.put("content",content)
        RetrofitFactory.getInstance().createApi(ApiService::class.java)
            .postComment(articleId,RetrofitFactory.conversionBody(jsonObject.toString()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseObserver<Response<Void>>(){
                override fun onSuccees(data: Response<Void>) {
                    requestStatistics(articleId, 3,null,null,null)
                    ToastUtils.showToast(BaseApplication.instance, "评论成功")
                }
            })
    }

    /**
     * On success, it builds the new live chat entry locally from the cached user info instead of
     * reading it back from the server.
     */
    fun postLiveChat(
        articleId: Int,
        content: String,
        liveCommentItem: MutableLiveData<LiveCommentItem>
    ){
        val jsonObject = JSONObject()
        jsonObject.put("content",content)
        RetrofitFactory.getInstance().createApi(ApiService::class.java)
            .postLiveChat(articleId,RetrofitFactory.conversionBody(jsonObject.toString()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseObserver<Response<Void>>(){
                override fun onSuccees(data: Response<Void>?) {
                    // The non-null assertion means a stored user info object is required whenever
                    // this callback runs.
                    val userInfo = UserInfoManager.getUserInfo()!!
                    val headImage = userInfo.headImage
                    val userId = userInfo.id
                    val nickName = userInfo.nickName
                    // The time shown is the client's current time, formatted with dateFormatYMDHM,
                    // not a timestamp from the server.
                    val pushTime = TimeUtil.formatData(TimeUtil.dateFormatYMDHM, System.currentTimeMillis())
                    // The fourth constructor argument is always 0 for entries created here.
                    liveCommentItem.value = LiveCommentItem(content,headImage,userId,0,nickName,pushTime)
                    ToastUtils.showToast(BaseApplication.instance, "发送成功")
                }
            })
    }
}
