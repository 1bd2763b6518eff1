package com.raltetix.modulehome.viewmodel

import androidx.lifecycle.MutableLiveData
import com.raltetix.core.base.BaseViewModel
import com.raltetix.core.app.BaseApplication
import com.raltetix.core.commonutils.ToastUtils
import com.raltetix.modulehome.helper.StatisticsHelper
import com.raltetix.request.RetrofitFactory
import com.raltetix.request.bean.CommentBean
import com.raltetix.request.net.BaseObserver
import com.raltetix.request.service.ApiService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import retrofit2.Response

/**
 * Loads an article's comments and posts new ones. getComments fetches page 1 with 100 rows into
 * commentData. postComment sends the content as a JSON body; on success it reports statistics type
 * 3, shows a toast, and reloads the comments so the new one appears. enabledComment starts true
 * and is exposed only through isEnabledComment.
 */
class CommentsViewModel : BaseViewModel() {
    private val enabledComment = MutableLiveData(true)
    val commentData = MutableLiveData<CommentBean>()

    fun isEnabledComment(): MutableLiveData<Boolean> = enabledComment

    fun getComments(articleId: Int) {
        // Only the first 100 comments are fetched; no later page is requested.
        RetrofitFactory.getInstance().createApi(ApiService::class.java)
            .getComments(articleId, 1, 100)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<CommentBean>() {
                override fun onSuccees(data: CommentBean?) {
                    commentData.value = data
                }
            })
    }

    fun postComment(articleId: Int, content: String) {
        // The body is a JSON object with one "content" field; JSONObject escapes the text.
        val json = JSONObject()
        json.put("content", content)
        RetrofitFactory.getInstance().createApi(ApiService::class.java)
            .postComment(articleId, RetrofitFactory.conversionBody(json.toString()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Response<Void>>() {
                // Only a successful post triggers the statistics report, the toast and the reload;
                // no other outcome is handled here.
                override fun onSuccees(data: Response<Void>?) {
                    StatisticsHelper.requestStatistics(articleId, 3)
                    ToastUtils.showToast(BaseApplication.instance, "评论成功")
                    // Reloads the whole first page rather than inserting the new comment locally.
                    getComments(articleId)
                }
            })
    }
}
