/*
 * Shows the replies under one comment, collapsed at first: with more than three replies only three
 * rows appear, and the third row carries the last reply. Each bind hands the row a DataInterface
 * that routes like, reply and report taps back into the adapter's private methods. The isOpen flag
 * is read by binding, counting and floor numbering; openReply sets it and rebinds all rows.
 * Network calls run on the IO scheduler and deliver results on the main thread, where the reply
 * item and its row are updated.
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
import com.raltetix.qcmedia.ui.dialogs.MsgSendDialog
import com.raltetix.request.RetrofitFactory
import com.raltetix.request.bean.CommentReplyItem
import com.raltetix.request.net.BaseObserver
import com.raltetix.request.service.ApiService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import org.json.JSONObject
import retrofit2.Response

/**
 * 回复评论适配器
 */
class CommentReplyAdapter(
    private var articleId: Int,
    activity: Activity
) : BaseRecyclerAdapter<CommentReplyItem>() {

    /**
     * Starts false and becomes true from openReply, or from getItemCount when three or fewer
     * replies exist; nothing in this class sets it back to false.
     */
    var isOpen = false
    /**
     * Held weakly so the reply dialog can use the activity without keeping it alive; callers check
     * get() for null first.
     */
    private var weakReference = WeakReference(activity)

    override fun getItemLayoutResId(viewType: Int): Int {
        return R.layout.item_comment_reply
    }

    override fun onBindItem(
        binding: ViewDataBinding?,
        item: CommentReplyItem?,
        holder: RecyclerView.ViewHolder?
    ) {
        if (holder != null && item != null) {
            binding?.setVariable(BR.reply, item)
            // While collapsed, row 2 stands for the last reply, so with 10 replies it shows index
            // 9, and taps, likes and replies on that row act on that item.
            val shownItem = if (!isOpen && holder.adapterPosition == 2) list[list.size - 1] else item
            val dataInterface = DataInterface(holder.itemView.context, holder.adapterPosition, shownItem)
            binding?.setVariable(BR.dataInterface, dataInterface)

            // The showHidefloor flag is true only for row 1 of a collapsed list, and false for
            // every row once the list is open.
            when {
                isOpen -> binding?.setVariable(BR.showHidefloor, false)
                holder.adapterPosition == 1 -> {
                    binding?.setVariable(BR.showHidefloor, true)
                }
                else -> binding?.setVariable(BR.showHidefloor, false)
            }

            // collapsed: the third row shows the last reply
            if (!isOpen && holder.adapterPosition ==2) {
                // Overrides the reply bound at the top, so row 2's layout data matches shownItem.
                binding?.setVariable(BR.reply, list[list.size-1])
            }

            // Tapping the row opens the reply dialog with the row's view context, while clickReply
            // uses the weakly held activity.
            holder.itemView?.setOnClickListener {
                inputComment(holder.itemView.context, shownItem)
            }
        }
    }

    override fun getItemCount(): Int {
        // Collapsed with more than three replies, the count is capped at 3; otherwise isOpen flips
        // to true here as a side effect, so later binds treat the list as fully open.
        if (!isOpen) {
            if (list != null && list.size > 3) {
                return 3
            }

            isOpen = true
        }
        return super.getItemCount()
    }

    inner class DataInterface(
        val context: Context,
        private var position: Int,
        private var itemData: CommentReplyItem
    ) {
        /**
         * Both values are fixed when the object is built: collapsed with more than three replies,
         * itemCount is 3, so row 2 gets floor 3 and isLastItem true.
         */
        var floor = position + 1
        var isLastItem = (itemCount == floor)

        fun clickPraise() {
            if (itemData.isPraised) {
                deleteLike(itemData, position)
            } else {
                postLike(itemData, position)
            }
        }

        fun clickReply() {
            if (weakReference.get() != null) {
                inputComment(weakReference.get()!!, itemData)
            }
        }

        fun openReply() {
            isOpen = true;
            notifyDataSetChanged()
        }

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

        /**
         * A collapsed last row reports the real reply count, e.g. 10 replies gives floor 10 on row
         * 2; other rows give position + 1.
         */
        fun curFloor(): Int {

            return if (isOpen) {
                position + 1
            } else if (isLastItem) {
                list.size
            }else{
                position + 1
            }
        }
    }

    /**
     * 评论点赞
     */
    private fun postLike(itemData: CommentReplyItem, pos: Int) {
        // The local count and flag change only after the server call succeeds, and
        // notifyItemChanged uses the position captured at bind time.
        RetrofitFactory.getInstance()
            .createApi(ApiService::class.java)
            .postCommentLike(itemData.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Response<Void>>() {
                override fun onSuccees(data: Response<Void>?) {
                    itemData.likeCount++;
                    itemData.isPraised = true;
                    this@CommentReplyAdapter.notifyItemChanged(pos)
                }
            })
    }

    /**
     * 取消评论点赞
     */
    private fun deleteLike(itemData: CommentReplyItem, pos: Int) {
        RetrofitFactory.getInstance()
            .createApi(ApiService::class.java)
            .deleteCommentLike(itemData.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Response<Void>>() {
                override fun onSuccees(data: Response<Void>?) {
                    itemData.likeCount--;
                    itemData.isPraised = false;
                    this@CommentReplyAdapter.notifyItemChanged(pos)
                }
            })
    }

    /**
     * 评论回复
     */
    private fun inputComment(context: Context, item: CommentReplyItem) {
        // Does nothing when the user is not logged in; an empty message only shows a toast,
        // otherwise the reply is posted against this reply item's id.
        if (UserInfoManager.isLogin()) {
            MsgSendDialog.builder(context)
                .setHint("回复 " + item.nickName + "：")
                .setMessageListener(object : MsgSendDialog.OnMessageListener {

                    override fun onMessage(msg: String?) {
                        if (TextUtils.isEmpty(msg)) {
                            ToastUtils.showToast(
                                context,
                                context.getString(R.string.input_content_cannot_empty)
                            )
                        } else {
                            postCommentReply(articleId, item.id, msg!!)
                        }
                    }
                }).build().show()
        }
    }

    /**
     * 评论回复接口
     */
    private fun postCommentReply(id: Int, commentId: Int, content: String) {
        // The request body is a JSON object with a single content field, converted by
        // RetrofitFactory before sending; only success is handled here, with a toast through the
        // application instance.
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

}
