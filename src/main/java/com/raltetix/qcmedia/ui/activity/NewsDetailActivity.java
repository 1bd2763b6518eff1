/*
 * Shows one article in full. onCreate reads the article, column and hao ids from the intent, and
 * getDetail fetches the ArticleDetail that the other paths read. Each successful load picks a
 * light or dark bar theme and swaps in a content fragment chosen by the article type. It also
 * hides the bottom actions the article disables. Praise, collect, comment and share go through
 * ArticleService or the share dialogs, and praise and collect update the held articleDetail
 * locally once their request succeeds. The chosen text size is kept in ACache, so the size dialog
 * and each new fragment read the same setting.
 */
package com.raltetix.qcmedia.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltetix.core.commonutils.ACache;
import com.raltetix.core.dialog.DetailMenuDialog;
import com.raltetix.core.utils.RequestPermissionUtil;
import com.raltetix.qcmedia.sdk.QCMedia;
import com.raltetix.qcmedia.sdk.bean.ArticleDetail;
import com.raltetix.qcmedia.sdk.bean.StatisticsBean;
import com.raltetix.qcmedia.sdk.helper.LoginHelper;
import com.raltetix.qcmedia.sdk.listener.CallBack;
import com.raltetix.qcmedia.sdk.service.ArticleService;
import com.raltetix.qcmedia.ui.Constants;
import com.raltetix.qcmedia.ui.GlobalConfig;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.base.BaseActivity;
import com.raltetix.qcmedia.ui.base.BaseNewDetailFragment;
import com.raltetix.qcmedia.ui.dialogs.MsgSendDialog;
import com.raltetix.qcmedia.ui.dialogs.ShareDialog;
import com.raltetix.qcmedia.ui.dialogs.TextSizeSlideDialog;
import com.raltetix.qcmedia.ui.fragment.DetailAudioFragment;
import com.raltetix.qcmedia.ui.fragment.DetailImageFragment;
import com.raltetix.qcmedia.ui.fragment.DetailTextFragment;
import com.raltetix.qcmedia.ui.fragment.DetailVideoFragment;
import com.raltetix.qcmedia.ui.fragment.DetailWebViewFragment;
import com.raltetix.qcmedia.ui.helper.StatisticsHelper;
import com.raltetix.qcmedia.ui.utils.ToastUtils;
import com.raltetix.core.widget.BadgeView;
import com.raltetix.qcmedia.ui.widget.SlideSelectView;
import com.umeng.socialize.UMShareAPI;

/**
 * Description： 新闻详情
 */
public class NewsDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Null until the first successful getDetail. refreshIvPraise, setCommentNum and clickCollect
     * read it without a check, and they are only reached after a load has set it.
     */
    private ArticleDetail articleDetail;
    /**
     * The content fragment now in R.id.container. It is null before the first load, and then a
     * text-size choice is only saved, not applied.
     */
    private BaseNewDetailFragment fragment = null;
    private int articleId, columnId;
    private ConstraintLayout titleView, bottomInteraction;
    private ImageView ivBack, ivMenu, ivShare, ivPraise, ivComment;
    private TextView tvComment;
    private View bottomLine;
    private BadgeView bvPraiseView, bvCommentView;
    /**
     * Sent with articleId and columnId to the detail, praise, collect, comment and statistics
     * calls. It is 0 when the intent has no such extra.
     */
    private int haoId;
    /**
     * Image passed to the share dialog; null if the caller set no "shareImage" extra.
     */
    private String shareImage;
    /**
     * Built on first use and reused after that, so its select listener is created once.
     */
    private TextSizeSlideDialog textSizeSlideDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qc_activity_news_detail);
        // Views are bound before the request starts, so the load callbacks can style them.
        initView();
        // Missing extras fall back to 0, and the request is still sent with those values.
        articleId = getIntent().getIntExtra(Constants.INTENT_KEY_ARTICLE_ID, 0);
        columnId = getIntent().getIntExtra(Constants.INTENT_KEY_COLUMN_ID, 0);
        haoId = getIntent().getIntExtra(Constants.INTENT_KEY_HAO_ID, 0);

        shareImage = getIntent().getStringExtra("shareImage");
        getDetail();
    }

    @Override
    protected void loginSuccess() {
        super.loginSuccess();
        // The detail, with its liked and collected flags, is fetched again for the logged-in user.
        getDetail();
    }

    /**
     * Every success replaces articleDetail and rebuilds the theme, the fragment and the bottom
     * bar. It also sends another read statistic. On failure the message is shown and nothing
     * else changes, so articleDetail stays null until a load succeeds.
     */
    private void getDetail() {
        QCMedia.getService(ArticleService.class).requestDetail(articleId, columnId, haoId, new CallBack<ArticleDetail>() {
            @Override
            public void onSuccess(ArticleDetail data) {
                // Must be set before initTheme runs, because refreshIvPraise and setCommentNum
                // read this field, not the callback parameter.
                articleDetail = data;
                // A static flag readable outside this activity; each loaded article overwrites it.
                GlobalConfig.isEnabledSubscribe = data.isIsEnabledSubscribe();

                StatisticsHelper.requestStatistics(articleId, StatisticsHelper.TYPE_STATISTICS_READ, columnId, haoId);
                initTheme(data);
                initDetail(data);
                initBottomBar(data);
            }

            @Override
            public void onFailure(int code, String message) {
                // A failure with a null or empty message shows no toast.
                if (!TextUtils.isEmpty(message)) {
                    ToastUtils.showToast(NewsDetailActivity.this, message);
                }
            }
        });
    }

    private void initView() {
        titleView = findViewById(R.id.title_view);
        ivBack = findViewById(R.id.iv_back);
        ivMenu = findViewById(R.id.iv_menu);

        bottomInteraction = findViewById(R.id.ll_bottom_interaction);
        ivShare = findViewById(R.id.iv_share);
        ivPraise = findViewById(R.id.iv_praise);
        ivComment = findViewById(R.id.iv_commment);
        tvComment = findViewById(R.id.tv_comment);
        bvPraiseView = findViewById(R.id.bv_praise_num);
        bvCommentView = findViewById(R.id.bv_comment_num);
        bottomLine = findViewById(R.id.bottom_line);


        ivBack.setOnClickListener(this);
        ivMenu.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        ivPraise.setOnClickListener(this);
        ivComment.setOnClickListener(this);
        tvComment.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_menu && articleDetail != null) {
            // The menu, praise and collect paths use articleDetail. Like clickShare, they do
            // nothing before the first load.
            DetailMenuDialog detailMenuDialog = new DetailMenuDialog(NewsDetailActivity.this);
            detailMenuDialog.setUrl(articleDetail.getArticleUrl());
            detailMenuDialog.setTitle(articleDetail.getTitle());
            detailMenuDialog.setDescription(articleDetail.getDigest());
            detailMenuDialog.setShowShare(articleDetail.isIsEnabledShare());
            detailMenuDialog.setCollect(articleDetail.isIsCollected());
            detailMenuDialog.setCallBack(new DetailMenuDialog.CallBack() {
                @Override
                public void onShareSuccess() {
                    // A share from the menu records the same share statistic as clickShare.
                    StatisticsHelper.requestStatistics(articleId, StatisticsHelper.TYPE_STATISTICS_SHARE, columnId, haoId);
                }

                @Override
                public void onClickCollect() {
                    // Collecting needs a login; nothing happens when LoginHelper.isLogin returns
                    // false.
                    if (LoginHelper.isLogin(NewsDetailActivity.this)) {
                        clickCollect();
                    }
                }

                @Override
                public void onClickContentSize() {
                    showContentSizeDialog();
                }

                @Override
                public void onClickRefresh() {
                    // Refresh runs the whole load again: new theme, new fragment and a new read
                    // statistic.
                    getDetail();
                }
            });
            detailMenuDialog.show();
        } else if (id == R.id.iv_share) {
            clickShare();
        } else if (id == R.id.iv_praise) {
            // Praise and the comments screen need a login; a false result from isLogin ends the
            // click here.
            if (LoginHelper.isLogin(this)) {
                clickPraise();
            }
        } else if (id == R.id.iv_commment) {
            if (LoginHelper.isLogin(this)) {
                // The comments screen gets the same three ids as the detail request.
                Intent intent = new Intent();
                intent.setClass(this, CommentsActivity.class);
                intent.putExtra(CommentsActivity.INTENT_KEY_ARTICLE_ID, articleId);
                intent.putExtra(CommentsActivity.INTENT_KEY_ARTICLE_COLUMN_ID, columnId);
                intent.putExtra(CommentsActivity.INTENT_KEY_ARTICLE_HAO_ID, haoId);
                startActivity(intent);
            }
        } else if (id == R.id.tv_comment) {
            // inputComment does its own login check.
            inputComment();
        }
    }

    private void showContentSizeDialog() {
        if (textSizeSlideDialog == null) {
            // Maps the slider position to a text scale: 0 gives 0.8, 2 gives 1.2, 3 gives 1.4, and
            // 1 or any other position keeps 1. For example, picking position 3 calls
            // setContentSize(1.4f).
            textSizeSlideDialog = new TextSizeSlideDialog(this, new SlideSelectView.onSelectListener() {
                @Override
                public void onSelect(int position) {
                    if (fragment != null) {
                        float size = 1;
                        switch (position) {
                            case 0:
                                size = 0.8f;
                                break;
                            case 2:
                                size = 1.2f;
                                break;
                            case 3:
                                size = 1.4f;
                                break;
                        }
                        fragment.setContentSize(size);
                    }
                    // The position, not the scale, is saved, and it is saved even with no
                    // fragment. initDetail and the next dialog opening restore it from here.
                    new ACache().put("KEY_CACHE_DETAIL_CONTENT_SIZE", position);
                }
            });
        }
        // With nothing cached, position 1 is shown, which is the 1.0 scale.
        int currentPosition = new ACache().getInt("KEY_CACHE_DETAIL_CONTENT_SIZE", 1);
        textSizeSlideDialog.setCurrentPosition(currentPosition);
        textSizeSlideDialog.show();
    }


    /**
     * 文章主题
     * 类型 1：文章，2：图集，4：视频，8,音频，16,专题，64,外链
     */
    private void initTheme(ArticleDetail articleDetail) {
        // Types 2 and 4 get white icons on the dark color_1f1c1c bars. Types 1, 8, 16 and 64 get
        // black icons on white. Any other type keeps the layout's colors, and every branch still
        // refreshes the praise and comment badges.
        switch (articleDetail.getType()) {
            case 2:
            case 4:
                ivBack.setColorFilter(Color.WHITE);
                titleView.setBackgroundColor(getResources().getColor(R.color.color_1f1c1c));
                bottomInteraction.setBackgroundColor(getResources().getColor(R.color.color_1f1c1c));
                tvComment.setBackgroundResource(R.drawable.bg_round_353535);
                bottomLine.setVisibility(View.GONE);
                ivComment.setColorFilter(Color.WHITE);
                ivShare.setColorFilter(Color.WHITE);
                ivMenu.setColorFilter(Color.WHITE);
                setStatusBarColor("#1f1c1c", false, true);
                // refreshIvPraise also checks for type 2 or 4 to tint the unliked icon white to
                // match this theme.
                refreshIvPraise();
                setCommentNum();
                break;
            case 8:
            case 16:
            case 64:
            case 1:
                titleView.setBackgroundColor(getResources().getColor(R.color.white));
                bottomInteraction.setBackgroundColor(getResources().getColor(R.color.white));
                tvComment.setBackgroundResource(R.drawable.bg_round_f8f8f8);
                ivComment.setColorFilter(Color.BLACK);
                ivShare.setColorFilter(Color.BLACK);
                ivMenu.setColorFilter(Color.BLACK);
                ivBack.setColorFilter(Color.BLACK);
                setWhiteStatusBarColor(true);
                refreshIvPraise();
                setCommentNum();
                break;
            default:
                refreshIvPraise();
                setCommentNum();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are also passed to UMShareAPI for the Umeng share flows.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void initDetail(ArticleDetail articleDetail) {
        /**
         * 类型 1：文章，2：图集，4：视频，8,音频，16,专题，64,外链
         */
        switch (articleDetail.getType()) {
            // Types 1, 16 and any unknown type fall to DetailTextFragment; type 64 is shown in a
            // WebView fragment.
            case 64:
                fragment = new DetailWebViewFragment();
                break;
            case 4:
                fragment = new DetailVideoFragment();
                break;
            case 8:
                fragment = new DetailAudioFragment();
                break;
            case 2:
                fragment = new DetailImageFragment();
                break;
            default:
                fragment = new DetailTextFragment();
        }
        Bundle bundle = new Bundle();
        // The fragment gets the whole detail as a Serializable argument under
        // "INTENT_KEY_ARTICLE".
        bundle.putSerializable("INTENT_KEY_ARTICLE", articleDetail);

        // Same position-to-scale mapping as the size dialog. For example, a cached position 2
        // gives 1.2f, which goes into the arguments under the cache key name.
        int currentPosition = new ACache().getInt("KEY_CACHE_DETAIL_CONTENT_SIZE", 1);
        float size = 1;
        switch (currentPosition) {
            case 0:
                size = 0.8f;
                break;
            case 2:
                size = 1.2f;
                break;
            case 3:
                size = 1.4f;
                break;
        }
        bundle.putFloat("KEY_CACHE_DETAIL_CONTENT_SIZE", size);

        fragment.setArguments(bundle);

        // This commit runs from an async callback. commitAllowingStateLoss lets it proceed after
        // the activity state is saved, where a plain commit would throw. replace drops the
        // previous fragment on a reload.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss();
    }


    private void initBottomBar(ArticleDetail articleDetail) {
        // Views are only hidden here, so showing them relies on their visibility in the layout.
        if (!articleDetail.isIsEnabledComment()) {
            tvComment.setVisibility(View.GONE);
            findViewById(R.id.cl_comment).setVisibility(View.GONE);
        }
        if (!articleDetail.isIsEnabledLike()) {
            findViewById(R.id.cl_praise).setVisibility(View.GONE);
        }
        if (!articleDetail.isIsEnabledShare()) {
            ivShare.setVisibility(View.GONE);
        }
    }

    public void inputComment() {
        if (LoginHelper.isLogin(this)) {
            // Empty input only shows a toast; non-empty text goes to postComment.
            MsgSendDialog.builder(this).setHint("说几句")
                    .setMessageListener(new MsgSendDialog.OnMessageListener() {
                        @Override
                        public void onMessage(String content) {
                            if (TextUtils.isEmpty(content)) {
                                ToastUtils.showToast(NewsDetailActivity.this, getString(R.string.input_content_cannot_empty));
                            } else {
                                postComment(content);
                            }
                        }
                    }).build().show();
        }
    }

    private void clickPraise() {
        // The praise button is clickable before the first load, so a tap with no detail does
        // nothing.
        if (articleDetail == null) {
            return;
        }
        if (articleDetail.isIsLiked()) {
            // Unliking sends the like record id, which comes from the loaded detail or from the
            // last like response. On success the count is adjusted locally, e.g. 100 becomes 99
            // and the badge shows "99". A failure is ignored and leaves the icon and count
            // unchanged.
            QCMedia.getService(ArticleService.class).cancelArticlePraise(articleDetail.getLikeRecordId(), new CallBack<Object>() {
                @Override
                public void onSuccess(Object data) {
                    articleDetail.setIsLiked(false);
                    articleDetail.setLikeCount(articleDetail.getLikeCount() - 1);
                    refreshIvPraise();
                }

                @Override
                public void onFailure(int code, String message) {
                }
            });

        } else {
            QCMedia.getService(ArticleService.class).articlePraise(articleDetail.getId(), columnId, haoId, new CallBack<StatisticsBean>() {

                @Override
                public void onSuccess(StatisticsBean data) {
                    articleDetail.setIsLiked(true);
                    articleDetail.setLikeCount(articleDetail.getLikeCount() + 1);
                    // Kept so that a later tap can cancel this same like.
                    articleDetail.setLikeRecordId(data.getRecordId());
                    refreshIvPraise();
                }

                @Override
                public void onFailure(int code, String message) {

                }
            });
        }

    }

    private void postComment(String content) {
        QCMedia.getService(ArticleService.class).postComment(articleId, content, columnId, haoId, new CallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                // The comment badge is not recounted here; only a later getDetail updates it
                // through setCommentNum.
                ToastUtils.showToast(NewsDetailActivity.this, "评论成功");
                StatisticsHelper.requestStatistics(articleId, StatisticsHelper.TYPE_STATISTICS_COMMENT, columnId, haoId);
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    private void refreshIvPraise() {
        if (articleDetail.isIsLiked()) {
            // A liked icon is drawn untinted; an unliked icon is tinted white on types 2 and 4 and
            // black on the others.
            ivPraise.setColorFilter(null);
            ivPraise.setImageResource(R.drawable.ic_praise_yet);
        } else {
            ivPraise.setImageResource(R.drawable.ic_praise_not);
            if (articleDetail.getType() == 2 || articleDetail.getType() == 4) {
                ivPraise.setColorFilter(Color.WHITE);
            } else {
                ivPraise.setColorFilter(Color.BLACK);
            }
        }
        setPraisNum();
    }

    private void setPraisNum() {
        // A count of 0 or less hides the badge, 1 to 99 is shown as is, and anything above is
        // capped, e.g. 150 shows "99+".
        if (articleDetail.getLikeCount() > 0) {
            bvPraiseView.setVisibility(View.VISIBLE);
            if (articleDetail.getLikeCount() > 99) {
                bvPraiseView.setText("99+");
            } else {
                bvPraiseView.setText(String.valueOf(articleDetail.getLikeCount()));
            }
        } else {
            bvPraiseView.setVisibility(View.GONE);
        }
    }

    private void setCommentNum() {
        // Same display rule as the praise badge, applied to the comment count.
        if (articleDetail.getCommentCount() > 0) {
            bvCommentView.setVisibility(View.VISIBLE);
            if (articleDetail.getCommentCount() > 99) {
                bvCommentView.setText("99+");
            } else {
                bvCommentView.setText(String.valueOf(articleDetail.getCommentCount()));
            }
        } else {
            bvCommentView.setVisibility(View.GONE);
        }
    }

    private void clickCollect() {
        // Only the local flag changes on success, and the menu reads it the next time it opens,
        // via setCollect. A failure leaves the flag as it was.
        if (articleDetail.isIsCollected()) {
            QCMedia.getService(ArticleService.class).cancelCollect(articleDetail.getId(), new CallBack<Object>() {
                @Override
                public void onSuccess(Object data) {
                    articleDetail.setIsCollected(false);
                }

                @Override
                public void onFailure(int code, String message) {
                }
            });
        } else {
            QCMedia.getService(ArticleService.class).collect(articleDetail.getId(), columnId, haoId, new CallBack<Object>() {
                @Override
                public void onSuccess(Object data) {
                    articleDetail.setIsCollected(true);
                }

                @Override
                public void onFailure(int code, String message) {
                }
            });
        }
    }

    public void clickShare() {
        if (articleDetail != null) {
            // The share dialog opens only when both storage permissions are granted under request
            // code 9; if either is refused, nothing is shown.
            RequestPermissionUtil.request(NewsDetailActivity.this, 9, new RequestPermissionUtil.RequestListener() {
                @Override
                public void callBack(boolean allGranted) {
                    if (allGranted) {
                        new ShareDialog.Builder(NewsDetailActivity.this)
                                .setWebURL(articleDetail.getArticleUrl(), articleDetail.getTitle(), articleDetail.getDigest(), shareImage)
                                .setShareListener(new ShareDialog.OnShareListener() {
                                    @Override
                                    public void onSuccess() {
                                        StatisticsHelper.requestStatistics(articleId, StatisticsHelper.TYPE_STATISTICS_SHARE, columnId, haoId);
                                    }
                                })
                                .build()
                                .show();
                    }
                }
            }, RequestPermissionUtil.WRITE_EXTERNAL_STORAGE, RequestPermissionUtil.READ_EXTERNAL_STORAGE);
        }
    }

}
