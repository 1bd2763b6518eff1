/*
 * Shows the comment list of one article, each row with the commenter's avatar, name, time, text,
 * like state and a nested list of replies. The article, column and hao ids given to the
 * constructor are kept for the adapter's whole life and passed to every reply request and nested
 * reply adapter. setData either replaces the list or appends a page. Each ItemViewHolder binds one
 * CommentItem and wires the like button, the reply dialog and the bottom menu. Likes and replies
 * reach ArticleService only after LoginHelper.isLogin passes, and a successful like updates the
 * CommentItem itself before the row is redrawn.
 */
package com.raltetix.qcmedia.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.core.dialog.CommonDialog;
import com.raltetix.qcmedia.sdk.QCMedia;
import com.raltetix.qcmedia.sdk.bean.CommentItem;
import com.raltetix.qcmedia.sdk.helper.LoginHelper;
import com.raltetix.qcmedia.sdk.listener.CallBack;
import com.raltetix.qcmedia.sdk.service.ArticleService;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.dialogs.MsgSendDialog;
import com.raltetix.qcmedia.ui.utils.ToastUtils;
import com.raltetix.core.widget.RoundImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 文章的评论列表
 */
public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.ItemViewHolder> {
    /**
     * Backing list owned by the adapter; setData copies the caller's elements into it, so later
     * changes to the caller's list do not reach the adapter.
     */
    private List<CommentItem> mDatas = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;
    private int articleId;
    private int columnId;
    private int haoId;


    public CommentsAdapter(Context context, int articleId, int columnId, int haoId) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.articleId = articleId;
        this.columnId = columnId;
        this.haoId = haoId;
    }

    /**
     * With appendItem true, new items go after the existing ones and only that range is announced:
     * with 10 old rows and 5 new ones, notifyItemRangeInserted(10, 5). Otherwise the list is
     * cleared and refilled and every row is redrawn. data must not be null, since addAll and size
     * are called on it.
     */
    public void setData(List<CommentItem> data, boolean appendItem) {
        if (appendItem) {
            int oldSize = mDatas.size();
            mDatas.addAll(data);
            notifyItemRangeInserted(oldSize, data.size());
            return;
        } else {
            mDatas.clear();
            mDatas.addAll(data);
            notifyDataSetChanged();
            return;
        }

    }


    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(inflater.inflate(R.layout.qc_item_comments, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // The holder's current adapter position is passed along too; the like click handler
        // captures it for its later notifyItemChanged.
        holder.onBind(mDatas.get(position), holder.getAdapterPosition());
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Holds the views of one comment row. The menu listener is set once here, while the like and
     * reply listeners are set again on each bind because they close over the bound CommentItem.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private RoundImageView ivHead;
        private TextView tvName, tvTime, tvComment;
        private LinearLayout llPraise;
        private TextView tvLikeCount;
        private ImageView ivPraise;
        private RecyclerView rvCommentReply;
        private CommentReplyAdapter replyAdapter;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            this.ivHead = itemView.findViewById(R.id.iv_user_head);
            this.tvName = itemView.findViewById(R.id.tv_user_nickname);
            this.tvTime = itemView.findViewById(R.id.tv_comments_time);
            this.tvComment = itemView.findViewById(R.id.tv_comment);
            this.llPraise = itemView.findViewById(R.id.llPraise);
            this.tvLikeCount = itemView.findViewById(R.id.tv_like_count);
            this.ivPraise = itemView.findViewById(R.id.iv_praise);
            this.rvCommentReply = itemView.findViewById(R.id.rv_comment_reply);
            // Each row's reply list gets its own vertical LinearLayoutManager, since a
            // RecyclerView cannot lay out its children without one.
            this.rvCommentReply.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

            // The menu icon opens a bottom CommonDialog with a single entry; choosing position 0
            // shows a toast, and the cancel and confirm callbacks have empty bodies.
            itemView.findViewById(R.id.iv_menu).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonDialog.Builder builder = new CommonDialog.Builder();
                    builder.builder(context).model(CommonDialog.Model.BOTTOM).setArray(new String[]{"举 报"})
                            .setClickListener(new CommonDialog.OnClickListener() {
                                @Override
                                public void onCancel() {
                                }

                                @Override
                                public void onConfirm(String s) {
                                }

                                @Override
                                public void onItemClick(int position) {
                                    if (position == 0) {
                                        ToastUtils.showToast(context, "举报成功");
                                    }
                                }
                            })
                            .build().show();
                }
            });
        }

        /**
         * Fills the row from item and reinstalls the click listeners so they act on this item; pos
         * is the adapter position at bind time.
         */
        public void onBind(CommentItem item, int pos) {
            Glide.with(itemView)
                    .load(item.getHeadImage())  //用户头像
                    .centerCrop()
                    .into(ivHead);
            this.tvName.setText(item.getNickName()); //用户昵称
            this.tvTime.setText(item.getCommentTime()); //评论时间
            this.tvComment.setText(item.getContent()); //评论内容

            this.tvLikeCount.setText(String.valueOf(item.getLikeCount())); //点赞数量
            if (item.isLiked()) {
                ivPraise.setImageResource(R.drawable.ic_praise_yet);
            } else {
                ivPraise.setImageResource(R.drawable.ic_praise_not);
            }

            //回复列表
            if (item.getReplies() != null && item.getReplies().size() > 0) {
                // A new CommentReplyAdapter is built on each bind from this comment's replies and
                // the shared ids. With null or empty replies the nested list is hidden, so a
                // recycled row does not keep showing another comment's replies.
                rvCommentReply.setVisibility(View.VISIBLE);
                replyAdapter = new CommentReplyAdapter(context, item.getReplies(), articleId, columnId, haoId);
                rvCommentReply.setAdapter(replyAdapter);
            } else {
                rvCommentReply.setVisibility(View.GONE);
            }

            // A tap on the like area does nothing unless LoginHelper.isLogin reports a logged-in
            // user; then clickPraise chooses like or unlike from the item's flag.
            llPraise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (LoginHelper.isLogin(llPraise.getContext())) {
                        clickPraise(item, pos);
                    }
                }
            });

            //回复
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The reply dialog opens only for a logged-in user, and its hint names the
                    // commenter being answered.
                    if (!LoginHelper.isLogin(itemView.getContext())) {
                        return;
                    }
                    MsgSendDialog.builder(itemView.getContext())
                            .setHint("回复 " + item.getNickName() + "：")
                            .setMessageListener(new MsgSendDialog.OnMessageListener() {
                                @Override
                                public void onMessage(String inputText) {
                                    // Empty input is rejected locally with a toast and never sent.
                                    if (TextUtils.isEmpty(inputText)) {
                                        ToastUtils.showToast(context, context.getString(R.string.input_content_cannot_empty));
                                        return;
                                    }
                                    // Posts the reply against this comment's id with the article,
                                    // column and hao ids. getAdapterPosition is read on success
                                    // rather than captured, so the row redrawn is wherever this
                                    // holder sits when the answer arrives.
                                    QCMedia.getService(ArticleService.class).postCommentToComment(articleId, item.getId(), inputText, columnId, haoId, new CallBack<Object>() {
                                        @Override
                                        public void onSuccess(Object o) {
                                            ToastUtils.showToast(context, "回复成功");
                                            notifyItemChanged(getAdapterPosition());
                                        }

                                        @Override
                                        public void onFailure(int code, String msg) {
                                            // Only code 400 shows the server message; any other
                                            // failure code ends without feedback.
                                            if (code == 400) {
                                                ToastUtils.showToast(itemView.getContext(), msg);
                                            }
                                        }
                                    });
                                }
                            }).build().show();
                }
            });

        }

        /**
         * 点赞
         */
        private void clickPraise(CommentItem commentItem, int pos) {

            // A liked comment is unliked and any other comment is liked, so the request follows
            // the item's state at tap time.
            if (commentItem.isLiked()) {
                //取消点赞
                deleteLike(commentItem, pos);
            } else {
                //切换为点赞
                postLike(commentItem, pos);
            }
        }

        /**
         * On success the item is marked not liked and its count lowered by one, 5 becoming 4, then
         * row pos is redrawn from the updated item. On failure the item is left unchanged.
         */
        private void deleteLike(CommentItem commentItem, final int pos) {
            QCMedia.getService(ArticleService.class).cancelCommentPraise(commentItem.getId(), new CallBack<Object>() {
                @Override
                public void onSuccess(Object s) {
                    commentItem.setLiked(false);
                    commentItem.setLikeCount(commentItem.getLikeCount() - 1);
                    notifyItemChanged(pos);
                }

                @Override
                public void onFailure(int code, String msg) {
                    if (code == 400) {
                        ToastUtils.showToast(itemView.getContext(), msg);
                    }
                }
            });
        }

        /**
         * Mirror of deleteLike: success marks the item liked and raises its count by one, 4
         * becoming 5, before redrawing row pos.
         */
        private void postLike(CommentItem commentItem, final int pos) {
            QCMedia.getService(ArticleService.class).commentPraise(commentItem.getId(), new CallBack<Object>() {
                @Override
                public void onSuccess(Object o) {
                    commentItem.setLiked(true);
                    commentItem.setLikeCount(commentItem.getLikeCount() + 1);
                    notifyItemChanged(pos);
                }

                @Override
                public void onFailure(int code, String msg) {
                    if (code == 400) {
                        ToastUtils.showToast(itemView.getContext(), msg);
                    }
                }
            });
        }
    }
}
