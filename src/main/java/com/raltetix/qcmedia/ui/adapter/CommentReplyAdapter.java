/*
 * Shows the replies under one comment, collapsed to three rows until the user expands them, and
 * lets the user like, unlike, report and reply. The adapter-level isOpen flag is shared by every
 * holder: getItemCount, onBindViewHolder and each holder's curFloor read it, and openReply sets it
 * and rebinds all rows. Likes and replies go through ArticleService using the articleId, columnId
 * and haoId given to the constructor. Liking and replying first check LoginHelper.isLogin.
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

import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.core.dialog.CommonDialog;
import com.raltetix.qcmedia.sdk.QCMedia;
import com.raltetix.qcmedia.sdk.bean.CommentReplyItem;
import com.raltetix.qcmedia.sdk.helper.LoginHelper;
import com.raltetix.qcmedia.sdk.listener.CallBack;
import com.raltetix.qcmedia.sdk.service.ArticleService;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.dialogs.MsgSendDialog;
import com.raltetix.qcmedia.ui.utils.ToastUtils;
import com.raltetix.qcmedia.ui.widget.CollapsibleTextView;

import java.util.List;

public class CommentReplyAdapter extends RecyclerView.Adapter<CommentReplyAdapter.ItemViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<CommentReplyItem> mDatas;
    /**
     * These ids are passed unchanged to every reply request made from a row.
     */
    private int articleId;
    private int columnId;
    private int haoId ;

    public CommentReplyAdapter(Context context, List<CommentReplyItem> mDatas,int articleId,int columnId,int haoId) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.mDatas = mDatas;
        this.articleId = articleId;
        this.columnId = columnId;
        this.haoId = haoId;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView tvName;                //昵称
        private TextView tvTime;                //时间
        private LinearLayout llPraise;          //点赞布局
        private TextView tvLikeCount;           //点赞数量
        private ImageView ivPraise;             //点赞图标
        private CollapsibleTextView tvReplyContent;     //回复内容（包含收起和展开）
        private TextView tvOpenHideFloor;          //展开隐藏楼层
        private View bottomLine;                //底部线分割

        //数据
        private int position = 0;          //列表位置
        /**
         * Evaluated when the holder is created, while position is still 0, so floor starts at 1.
         * onBind recomputes it for each bound row.
         */
        private int floor = position + 1;
        private boolean isLastItem = false; //是否为最后一条

        public ItemViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_user_nickname);
            tvTime = itemView.findViewById(R.id.tv_time);
            llPraise = itemView.findViewById(R.id.llPraise);
            tvLikeCount = itemView.findViewById(R.id.tv_like_count);
            ivPraise = itemView.findViewById(R.id.iv_praise);
            tvReplyContent = itemView.findViewById(R.id.tv_reply_content);
            tvOpenHideFloor = itemView.findViewById(R.id.tv_open_hide_floor);
            bottomLine = itemView.findViewById(R.id.bottom_line);
            // The menu offers a single report entry. Choosing it (index 0) only shows a success
            // toast; no service request is made here.
            itemView.findViewById(R.id.iv_menu).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    new CommonDialog.Builder().builder(context)
                            .model(CommonDialog.Model.BOTTOM)
                            .setArray(new String[]{"举 报"})
                            .setClickListener(new CommonDialog.OnClickListener() {
                                @Override
                                public void onItemClick(int which) {
                                    if ( which == 0){
                                        ToastUtils.showToast(context,"举报成功");
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onConfirm(String msg) {

                                }
                            }).build().show();

                }
            });

        }

        /**
         * 绑定数据
         *
         * @param item  评论对象
         * @param position   列表位置
         */
        public void onBind(CommentReplyItem item, int position) {
            this.position = position;
            this.floor = position + 1;
            // Compares against getItemCount, which is 3 while collapsed, so the third visible row
            // counts as last even when more replies exist. This call can also set isOpen to true
            // when there are three or fewer replies.
            isLastItem = getItemCount() == floor;   //是否为最后一条评论
            //昵称、时间、点赞数
            tvName.setText(curFloor(position) + itemView.getContext().getResources().getString(R.string.blank) + item.getNickName());
            tvTime.setText(item.getCommentTime());
            tvLikeCount.setText(String.valueOf(item.getLikeCount()));
            //是否点赞
            if (item.isLiked()) {
                ivPraise.setImageResource(R.drawable.ic_praise_yet);
            } else {
                ivPraise.setImageResource(R.drawable.ic_praise_not);
            }
            //展开隐藏楼层，只在收起状态的第二条显示
            tvOpenHideFloor.setVisibility(isOpen == false && position == 1 ? View.VISIBLE : View.GONE);
            //回复内容
            tvReplyContent.setCollapsedLines(3);
            // A reply addressed to someone gets the "回复 name：" prefix; a plain reply shows only
            // its content.
            if (TextUtils.isEmpty(item.getReplyToNickName())) {
                tvReplyContent.setFullString(item.getContent());
            } else {
                tvReplyContent.setFullString("回复 " + item.getReplyToNickName() + "：" + item.getContent());
            }
            //底部线分割
            bottomLine.setVisibility(isLastItem ? View.GONE : View.VISIBLE);
            //事件
            llPraise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (LoginHelper.isLogin(llPraise.getContext())) {
                        clickPraise(item);
                    }
                }
            });
            tvReplyContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    inputComment(context,item);
                }
            });
            tvOpenHideFloor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openReply();
                }
            });
            // Tapping the row outside the content opens the same reply dialog. Empty text only
            // shows a toast. On success every row is rebound. Only code 400 failures show the
            // server message; other codes show nothing.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!LoginHelper.isLogin(itemView.getContext())) {
                        return;
                    }
                    MsgSendDialog.builder(itemView.getContext())
                            .setHint("回复 " + item.getNickName() + "：")
                            .setMessageListener(new MsgSendDialog.OnMessageListener() {
                                @Override
                                public void onMessage(String text) {
                                    if (TextUtils.isEmpty(text)) {
                                        ToastUtils.showToast(context,context.getString(R.string.input_content_cannot_empty));
                                    } else {
                                        QCMedia.getService(ArticleService.class)
                                                .postCommentToComment(articleId, item.getId(), text, columnId, haoId, new CallBack() {
                                                    @Override
                                                    public void onSuccess(Object o) {
                                                        ToastUtils.showToast(context,"回复成功");
                                                        notifyDataSetChanged();
                                                    }

                                                    @Override
                                                    public void onFailure(int code, String msg) {
                                                        if (code == 400) {
                                                            ToastUtils.showToast(context,msg);
                                                        }
                                                    }
                                                });
                                    }
                                }
                            })
                            .build()
                            .show();
                }
            });
        }

        //点赞操作
        private void clickPraise(CommentReplyItem item) {
            // Chooses unlike or like from the item's current state. position is the row index
            // saved by the last onBind and is used to rebind just this row after the request.
            if (item.isLiked()) {
                deleteLike(item, position);
            } else {
                postLike(item, position);
            }
        }

        /**
         * Once isOpen is set, getItemCount returns the full size and every row is rebound with its
         * own item. No code shown here sets isOpen back to false.
         */
        private void openReply() {
            isOpen = true;
            notifyDataSetChanged();
        }

        //当前楼层，收起状态下最后一条显示实际楼层
        private int curFloor(int position) {
            if (isOpen) {
                return position + 1;
            } else {
                if (isLastItem) {
                    return mDatas.size();
                } else {
                    return position + 1;
                }
            }
        }
        //回复评论
        private void inputComment(Context context,  CommentReplyItem item) {
            if (LoginHelper.isLogin(context)) {
                MsgSendDialog.builder(context)
                        .setHint("回复 " + item.getNickName() + "：")
                        .setMessageListener(new MsgSendDialog.OnMessageListener() {
                            @Override
                            public void onMessage(String text) {
                                if (TextUtils.isEmpty(text)) {
                                    ToastUtils.showToast(context,context.getString(R.string.input_content_cannot_empty));
                                } else {
                                    postCommentReply(item.getId(), text);
                                }
                            }
                        })
                        .build()
                        .show();
            }
        }
        //网络回复
        private void postCommentReply(int id, String content) {
            QCMedia.getService(ArticleService.class)
                    .postCommentToComment(articleId, id, content, columnId, haoId, new CallBack() {
                        @Override
                        public void onSuccess(Object o) {
                            ToastUtils.showToast(context,"回复成功");
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            if (code == 400) {
                                ToastUtils.showToast(itemView.getContext(),msg);
                            }
                        }
                    });
        }
        //取消点赞
        private void deleteLike(CommentReplyItem item, int position) {
            QCMedia.getService(ArticleService.class).cancelCommentPraise(item.getId(), new CallBack() {
                @Override
                public void onSuccess(Object o) {
                    item.setLiked(false);
                    item.setLikeCount(item.getLikeCount() - 1);
                    notifyItemChanged(position);
                }

                @Override
                public void onFailure(int code, String msg) {
                    if (code == 400) {
                        ToastUtils.showToast(itemView.getContext(),msg);
                    }
                }
            });
        }
        //赞评论
        private void postLike(CommentReplyItem item, int position) {
            QCMedia.getService(ArticleService.class).commentPraise(item.getId(), new CallBack() {
                @Override
                public void onSuccess(Object o) {
                    item.setLiked(true);
                    item.setLikeCount(item.getLikeCount() + 1);
                    notifyItemChanged(position);
                }

                @Override
                public void onFailure(int code, String msg) {
                    if (code == 400) {
                        ToastUtils.showToast(itemView.getContext(),msg);
                    }
                }
            });
        }
    }

    /**
     * Collapse state shared by all rows. It starts false, so a list with more than three replies
     * opens collapsed.
     */
    private boolean isOpen = false;

    @Override
    public int getItemCount() {
        // With more than three replies and not expanded, exactly three rows are shown. Otherwise
        // the full size (0 for a null list) is returned and isOpen is forced to true. Short lists
        // therefore count as already expanded and never show the expand link.
        if (!isOpen && (mDatas != null && mDatas.size() > 3)) {
            return 3;
        } else {
            isOpen = true;
            return mDatas == null ? 0 : mDatas.size();
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(inflater.inflate(R.layout.qc_item_comment_reply, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // While collapsed, row 2 shows the last reply in mDatas instead of the third, skipping the
        // middle ones. For example, with 10 replies rows 0, 1 and 2 show items 0, 1 and 9. The
        // index passed on is getAdapterPosition rather than the position argument.
        if (!isOpen && holder.getAdapterPosition() == 2) {
            holder.onBind(mDatas.get(mDatas.size() - 1), holder.getAdapterPosition());
        } else {
            holder.onBind(mDatas.get(position), holder.getAdapterPosition());
        }
    }

}
