/*
 * Lists an article's comments 20 per page with pull-to-refresh and load-more, and lets a logged-in
 * user post a new one from a dialog. The article, column and hao ids are read from the Intent once
 * and reused for loading, posting, the adapter and the statistics call. After a post succeeds, the
 * screen records a comment statistic and reloads from page 1 so the new comment appears. A failed
 * load-more steps the page back.
 */
package com.raltetix.qcmedia.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.qcmedia.sdk.QCMedia;
import com.raltetix.qcmedia.sdk.bean.CommentsBean;
import com.raltetix.qcmedia.sdk.helper.LoginHelper;
import com.raltetix.qcmedia.sdk.listener.CallBack;
import com.raltetix.qcmedia.sdk.service.ArticleService;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.adapter.CommentsAdapter;
import com.raltetix.qcmedia.ui.base.BaseActivity;
import com.raltetix.qcmedia.ui.dialogs.MsgSendDialog;
import com.raltetix.qcmedia.ui.helper.StatisticsHelper;
import com.raltetix.qcmedia.ui.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * All comments of an article, 20 a page, with the comment input.
 */
public class CommentsActivity extends BaseActivity {
    /**
     * Has the same text as Constants.INTENT_KEY_ARTICLE_ID, so a caller using either constant
     * fills the same extra.
     */
    public static final String INTENT_KEY_ARTICLE_ID = "INTENT_KEY_ARTICLE_ID";
    /**
     * Unlike Constants.INTENT_KEY_COLUMN_ID and INTENT_KEY_HAO_ID, the column and hao keys here
     * have different text, so callers must use these constants to set them.
     */
    public static final String INTENT_KEY_ARTICLE_COLUMN_ID = "INTENT_KEY_ARTICLE_COLUMN_ID";
    public static final String INTENT_KEY_ARTICLE_HAO_ID = "INTENT_KEY_ARTICLE_HAO_ID";
    private SmartRefreshLayout smartRefreshLayout;
    private CommentsAdapter adapter;
    private int articleId, columnId, haoId;
    /**
     * Holds the one-based page shared by refresh, load-more, the post handler and the answer
     * handler.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWhiteStatusBarColor();
        setContentView(R.layout.qc_activity_comments);
        // Each id defaults to 0 when its extra is missing, and that 0 is sent as-is in every
        // request.
        articleId = getIntent().getIntExtra(INTENT_KEY_ARTICLE_ID, 0);
        columnId = getIntent().getIntExtra(INTENT_KEY_ARTICLE_COLUMN_ID, 0);
        haoId = getIntent().getIntExtra(INTENT_KEY_ARTICLE_HAO_ID, 0);
        ((TextView) findViewById(R.id.tv_title)).setText("评论");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        RecyclerView recyclerView = findViewById(R.id.recycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the same three ids that the requests here use.
        adapter = new CommentsAdapter(this, articleId, columnId, haoId);
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getComments();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getComments();
        });
        findViewById(R.id.tv_comment).setOnClickListener(v -> {
            // The dialog opens only when LoginHelper.isLogin returns true; otherwise the tap does
            // nothing further in this code.
            if (LoginHelper.isLogin(this)) {
                MsgSendDialog.builder(this).setHint("说几句").setMessageListener(new MsgSendDialog.OnMessageListener() {
                    @Override
                    public void onMessage(String content) {
                        // TextUtils.isEmpty catches null and empty text but not text of spaces
                        // only, so a blank-looking comment is still posted.
                        if (TextUtils.isEmpty(content)) {
                            ToastUtils.showToast(CommentsActivity.this, getString(R.string.input_content_cannot_empty));
                        } else {
                            postComment(content);
                        }
                    }
                }).build().show();
            }
        });
        getComments();
    }

    private void getComments() {
        QCMedia.getService(ArticleService.class).getComments(articleId, page, 20, columnId, haoId, new CallBack<CommentsBean>() {
            @Override
            public void onSuccess(CommentsBean data) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // page > 1 tells the adapter whether the items follow earlier pages or start a
                // fresh list.
                adapter.setData(data.getItems(), page > 1);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Undoes the load-more increment, so the failed page is asked for again next time;
                // a failed refresh stays at 1.
                if (page > 1) {
                    page--;
                }
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                ToastUtils.showToast(CommentsActivity.this, msg);
            }
        });
    }

    private void postComment(String content) {
        QCMedia.getService(ArticleService.class).postComment(articleId, content, columnId, haoId, new CallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                // Records the statistic only after the comment is accepted, using
                // TYPE_STATISTICS_COMMENT with the same column and hao ids.
                StatisticsHelper.requestStatistics(articleId, StatisticsHelper.TYPE_STATISTICS_COMMENT, columnId, haoId);
                // Resets to page 1 before reloading, so the list is rebuilt from the top whatever
                // page was loaded before.
                page = 1;
                getComments();
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure only a toast is shown; the list is not reloaded.
                ToastUtils.showToast(CommentsActivity.this, msg);
            }
        });
    }
}
