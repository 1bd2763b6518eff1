/*
 * Binds the top-level comment list: each row gets its comment, a fresh CommentReplyAdapter for its
 * replies and a DataInterface whose like and report taps call back into the adapter. Tapping a row
 * opens a reply dialog, but only while the weakly held activity is a live CommentsActivity and the
 * user is logged in. Network calls subscribe on the IO scheduler and observe on the main thread,
 * where the comment's like state and its row are updated.
 */
package com.raltetix.modulehome.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.app.BaseApplication
import com.raltetix.core.base.BaseRecyclerAdapter
import com.raltetix.core.commonutils.ToastUtils
import com.raltetix.core.dialog.CommonDialog
import com.raltetix.core.manager.UserInfoManager
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.activity.CommentsActivity
import com.raltetix.qcmedia.ui.dialogs.MsgSendDialog
import com.raltetix.request.RetrofitFactory
import com.raltetix.request.bean.CommentItem
import com.raltetix.request.net.BaseObserver
import com.raltetix.request.service.ApiService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import org.json.JSONObject
import retrofit2.Response

/**
 * 评论列表适配器
 */
class CommentsAdapter(private var articleId: Int, activity: Activity) :
    BaseRecyclerAdapter<CommentItem>() {

    /**
     * Weak hold on the activity, used for the nested adapter and the reply dialog; both are
     * skipped once it has been collected.
     */
    private var weakReference = WeakReference(activity)

    override fun getItemLayoutResId(viewType: Int): Int {
        return R.layout.item_comments
    }

    override fun onBindItem(
        binding: ViewDataBinding?,
        item: CommentItem?,
        holder: RecyclerView.ViewHolder?
    ) {
        binding?.setVariable(BR.comment, item)
        if (weakReference.get() != null) {
            // A new reply adapter is made on every bind, so its isOpen starts false again whenever
            // a comment row is rebound.
            binding?.setVariable(BR.adapter, CommentReplyAdapter(articleId, weakReference.get()!!))
        }

        // holder and item are unwrapped with !!, so a null for either throws here; the position is
        // the one at bind time and is reused by the like calls.
        val dataInterface = DataInterface(holder?.itemView!!.context, holder?.adapterPosition!!, item!!)
        binding?.setVariable(BR.dataInterface, dataInterface)

        // 评论点击回复
        holder.itemView.setOnClickListener {
            // With any other activity, or when the user is not logged in, the tap does nothing.
            if (weakReference.get() != null && weakReference.get() is CommentsActivity) {
                if (UserInfoManager.isLogin()) {
                    MsgSendDialog.builder(weakReference.get()!!)
                        .setHint("回复 " + item.nickName + "：")
                        .setMessageListener(object : MsgSendDialog.OnMessageListener {

                            override fun onMessage(msg: String?) {
                                if (TextUtils.isEmpty(msg)) {
                                    ToastUtils.showToast(
                                        weakReference.get()!!,
                                        holder.itemView.context.getString(R.string.input_content_cannot_empty)
                                    )
                                } else {
                                    // Posts with the article id and this comment's id; an empty or
                                    // null message is stopped above with a toast.
                                    postCommentReply(articleId, item.id, msg!!)
                                }
                            }
                        }).build().show()
                }
            }
        }
    }

    /**
     * 评论回复接口
     */
    private fun postCommentReply(id: Int, commentId: Int, content: String) {
        // Sends a JSON body whose only key is content; only success is handled in this observer,
        // by a toast through the application instance.
        val jsonObject = JSONObject()
        jsonObject.put("content", content)

        RetrofitFactory.getInstance()
            .createApi(ApiService::class.java)
            .postCommentReply(id, commentId, RetrofitFactory.conversionBody(jsonObject.toString()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Response<Void>>() {
                override fun onSuccees(data: Response<Void>?) {
                    ToastUtils.showToast(BaseApplication.instance, "回复成功")
                }
            })
    }

    /**
     * Marks the comment liked and raises its count only after the server accepts, then redraws the
     * bound position.
     */
    private fun postLike(itemData: CommentItem, pos: Int) {
        RetrofitFactory.getInstance()
            .createApi(ApiService::class.java)
            .postCommentLike(itemData.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Response<Void>>() {
                override fun onSuccees(data: Response<Void>?) {
                    itemData.likeCount++;
                    itemData.isPraised = true;
                    this@CommentsAdapter.notifyItemChanged(pos)
                }
            })
    }

    /**
     * Mirror of postLike: on success the count drops by one and isPraised is cleared.
     */
    private fun deleteLike(itemData: CommentItem, pos: Int) {
        RetrofitFactory.getInstance()
            .createApi(ApiService::class.java)
            .deleteCommentLike(itemData.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Response<Void>>() {
                override fun onSuccees(data: Response<Void>?) {
                    itemData.likeCount--;
                    itemData.isPraised = false;
                    this@CommentsAdapter.notifyItemChanged(pos)
                }
            })
    }

    inner class DataInterface(
        val context: Context,
        private var position: Int,
        private var itemData: CommentItem
    ) {
        /**
         * Chooses by the current isPraised value: liked comments go to deleteLike, others to
         * postLike.
         */
        fun clickPraised() {
            if (itemData.isPraised) {
                deleteLike(itemData, position)
            } else {
                postLike(itemData, position)
            }
        }

        /**
         * Bottom dialog with one entry; choosing index 0 only shows a toast, and no request is
         * made here.
         */
        fun clickReport() {
            CommonDialog.Builder().builder(context)
                .model(CommonDialog.Model.BOTTOM)
                .setArray(arrayOf("举 报"))
                .setClickListener(object : CommonDialog.OnClickListener {
                    override fun onItemClick(pos: Int) {
                        super.onItemClick(pos)
                        if (pos == 0) ToastUtils.showToast(context, "举报成功")
                    }
                }).build().show()
        }
    }
}
