/*
 * Loads a live article's snippets and comments over REST and receives new ones pushed over a
 * WebSocket, writing each into a MutableLiveData the caller owns. The REST methods go through
 * RetrofitFactory on the io scheduler and deliver on the main thread. connectLiveMessage opens an
 * OkHttp WebSocket whose binary frames are split into a type, a length and a JSON body, decoded
 * with toInt and Gson, and posted to the main thread. client and webSocket hold the current
 * connection so that onDestroy, run as a lifecycle observer, can cancel it.
 */
package com.raltetix.modulehome.model

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.manager.UserInfoManager
import com.raltetix.core.utils.Constants
import com.raltetix.request.RetrofitFactory
import com.raltetix.request.bean.LiveCommentBean
import com.raltetix.request.bean.LiveCommentItem
import com.raltetix.request.bean.LiveSnippetsBean
import com.raltetix.request.bean.LiveSnippetsItem
import com.raltetix.request.net.BaseObserver
import com.raltetix.request.service.ApiService
import com.raltetix.request.utils.HostApi
import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.internal.and

import okio.ByteString

class LiveInteractiveModel : LifecycleObserver {
    /**
     * Set by connectLiveMessage; each call replaces both fields, so onDestroy reaches only the
     * latest connection.
     */
    private var client: OkHttpClient? = null
    private var webSocket: WebSocket? = null
    /**
     * 获取聊天快讯
     */
    fun requestSnippets(articleId: Int, lastSnippetsId: Int, isAsc: Boolean, liveData: MutableLiveData<LiveSnippetsBean>) {
        // isAsc is sent as 1 or 0 with a fixed 20 rows; a batch with no items is dropped, so
        // observers keep their last value.
        RetrofitFactory.getInstance().createApi(ApiService::class.java)
                .getLiveSnippets(articleId, lastSnippetsId, if (isAsc) 1 else 0, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<LiveSnippetsBean>() {
                    override fun onSuccees(data: LiveSnippetsBean) {
                        if (data.items.isNotEmpty()) liveData.value = data
                    }
                })
    }

    /**
     * 获取直播评论
     */
    fun requestComment(articleId: Int, lastChatId: Int, rows: Int, liveData: MutableLiveData<LiveCommentBean>) {
        // The bean is posted as received, with no check for an empty batch.
        RetrofitFactory.getInstance().createApi(ApiService::class.java)
                .getLiveComment(articleId, lastChatId, rows)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<LiveCommentBean>() {
                    override fun onSuccees(data: LiveCommentBean) {
                        liveData.value = data
                    }
                })
    }

    /**
     * 建链接收消息
     */
    fun connectLiveMessage(articleId: Int, snippetsData: MutableLiveData<LiveSnippetsItem>, commentData: MutableLiveData<LiveCommentItem>) {
        client = OkHttpClient.Builder().retryOnConnectionFailure(true)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .connectTimeout(15, TimeUnit.SECONDS).build()
        // The socket address joins HostApi.SOCKET_NAME with the tenant id and the article id as
        // query parameters.
        val socketUrl = "${HostApi.SOCKET_NAME}cmsapi/ws?tenementId=${Constants.Tenement_ID}&articleId=${articleId}"
        LogUtils.i(socketUrl)
        val reqeust = Request.Builder().url(socketUrl).build()
        webSocket = client!!.newWebSocket(reqeust, object : WebSocketListener() {

            override fun onOpen(webSocket: WebSocket, response: Response) {
                super.onOpen(webSocket, response)
                LogUtils.i("WebSocket.onOpen." + response.code)
            }

            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                super.onMessage(webSocket, bytes)
                // Frame layout: 4-byte type, 4-byte length, then UTF-8 JSON payload
                val type = toInt(bytes.substring(0, 4).toByteArray())
                val length = toInt(bytes.substring(4, 8).toByteArray())
                val jsonArray = bytes.substring(8).toByteArray()
                val data = String(jsonArray)
                LogUtils.i("WebSocket.onMessage type=${type} length=${length} data=${data}")
                // Only types 2 (snippet) and 3 (comment) are handled; any other type is logged
                // above and otherwise ignored.
                when (type) {
                    2 -> {
                        val snippetsItem = Gson().fromJson(data, LiveSnippetsItem::class.java)
                        // OkHttp calls the listener off the main thread, and LiveData.value may
                        // only be set on the main thread, so the assignment is moved there.
                        GlobalScope.launch(Dispatchers.Main) {
                            snippetsData.value = snippetsItem
                        }
                    }
                    3 -> {
                        val commentItem = Gson().fromJson(data, LiveCommentItem::class.java)
                        //过滤自己的评论消息
                        val login = UserInfoManager.getUserInfo()
                        // return leaves onMessage before anything is posted; when no user is
                        // logged in, every comment is posted.
                        if (login != null && commentItem.memberId == login.id) return
                        GlobalScope.launch(Dispatchers.Main) {
                            commentData.value = commentItem
                        }
                    }
                }
            }

            // Text frames are only logged; only the ByteString overload parses and posts data.
            override fun onMessage(webSocket: WebSocket, text: String) {
                super.onMessage(webSocket, text)
                LogUtils.i("WebSocket.onMessage.text." + text)
            }

            // Failures and closes are only logged; nothing reconnects here.
            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                super.onFailure(webSocket, t, response)
                LogUtils.i("WebSocket.onFailure." + t.message)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                super.onClosed(webSocket, code, reason)
                LogUtils.i("WebSocket.onClosed." + reason)
            }
        })
        client!!.dispatcher.executorService.shutdown()
    }

    /**
     * Runs when a Lifecycle this model is added to reaches ON_DESTROY. The ?. calls make it do
     * nothing if connectLiveMessage never ran, and cancel() drops the socket at once without a
     * close handshake.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        webSocket?.cancel()
        client?.dispatcher?.executorService?.shutdown()
    }

    /**
     * Little-endian bytes to int
     */
    fun toInt(bytes: ByteArray): Int {
        var x = 0
        for (i in bytes.indices) {
            // Masking with 0xFF turns a negative byte such as -1 into 255 before the shift. Byte i
            // lands at bit 8*i, so 00 01 00 00 gives 256.
            val n = (bytes[i] and 0xFF) shl 8 * i
            x += n
        }
        return x
    }
}
