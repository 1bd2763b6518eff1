/*
 * Shows a text article's detail page: title, publish time, the hao info name and icon, an editor
 * line, the article HTML in a WebView, and a short comment list with a link to the full comments
 * screen. initView finds the views, sets up the WebView and applies the font scale passed in the
 * arguments. setDetail then fills those views, so it depends on initView having run first.
 * setContentSize scales the WebView text zoom, the header text sizes and the avatar by one factor,
 * and gotoComments reads the ids from the detail that setDetail stored.
 */
package com.raltetix.qcmedia.ui.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.qcmedia.sdk.bean.ArticleDetail;
import com.raltetix.qcmedia.sdk.helper.LoginHelper;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.activity.CommentsActivity;
import com.raltetix.qcmedia.ui.adapter.CommentsAdapter;
import com.raltetix.qcmedia.ui.base.BaseNewDetailFragment;
import com.raltetix.qcmedia.ui.dialogs.ErrorReportDialog;
import com.raltetix.qcmedia.ui.helper.GlideHelper;
import com.raltetix.core.widget.RoundImageView;
import com.bumptech.glide.Glide;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class DetailTextFragment extends BaseNewDetailFragment {

    private TextView tvTitle;
    private TextView tvTime;
    private TextView tvEditor;
    private TextView tvHaoName;
    private TextView tvError;
    private RoundImageView ivHaoHead;
    private TextView tvMoreComments;
    private WebView webView = null;
    /**
     * Set by setDetail and read by gotoComments, so a click on the more-comments view before any
     * detail arrives has no ids to send.
     */
    private ArticleDetail articleDetail;

    @Override
    public int getLayoutResourceId() {
        return R.layout.qc_fragment_detail_text;
    }

    @Override
    public void initView(View view) {
        tvTitle = view.findViewById(R.id.tv_title);
        tvTime = view.findViewById(R.id.tv_push_time);
        tvHaoName = view.findViewById(R.id.tv_hao_name);
        ivHaoHead = view.findViewById(R.id.iv_hao_head);
        tvEditor = view.findViewById(R.id.tv_chargeEditor);

        tvMoreComments = view.findViewById(R.id.tv_more_comments);
        tvMoreComments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoComments();
            }
        });
        tvError = view.findViewById(R.id.tv_errors);
        tvError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorReport();
            }
        });

        webView = view.findViewById(R.id.webview);
        WebSettings setting = webView.getSettings();
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        setting.setSupportZoom(false);
        setting.setBuiltInZoomControls(false);
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);//适应内容大小
        setting.setJavaScriptEnabled(true);//支持js
        // Network images stay blocked while the page loads; onPageFinished below lifts the block
        // once the page has finished.
        setting.setBlockNetworkImage(true);
        // setNestedScrollingEnabled exists on View only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.setNestedScrollingEnabled(false);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                view.getSettings().setBlockNetworkImage(false);
                if (!view.getSettings().getLoadsImagesAutomatically()) {
                    view.getSettings().setLoadsImagesAutomatically(true);
                }
                // One second after the page finishes, the body height is reset to 'initial' and
                // the measured body height is passed to window.notifyResize.resize, which the
                // loaded page context must provide for that call to take effect.
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view.loadUrl("javascript:(function() {document.body.style.height='initial';})()");
                        view.loadUrl("javascript:window.notifyResize.resize(document.body.getBoundingClientRect().height);");
                    }
                }, 1000);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!TextUtils.isEmpty(url) && url.startsWith("http") && (url.endsWith("pdf") || url.endsWith("doc") || url.endsWith("docx") || url.endsWith("xls") || url.endsWith("xlsx"))
                ) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    // Returns true even when no activity could open the file, so the WebView never
                    // navigates to document links.
                    return true;
                }
                // Every other URL keeps the default WebView handling.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        webView.setWebChromeClient(new WebChromeClient());
        // Requires the fragment to have arguments. A missing size key falls back to 1.0, which
        // means no scaling.
        float size = getArguments().getFloat("KEY_CACHE_DETAIL_CONTENT_SIZE", 1.0f);
        setContentSize(size);
    }

    @Override
    public void setDetail(ArticleDetail detail) {
        articleDetail = detail;
        tvTitle.setText(detail.getTitle());
        tvTime.setText(detail.getPublishTime());
        tvHaoName.setText(detail.getHaoInfo().getName());
        Glide.with(getContext()).load(detail.getHaoInfo().getIcon()).apply(GlideHelper.getCircleOption()).centerCrop().into(ivHaoHead);

        tvEditor.setText("责任编辑：" + detail.getAuthor());

        // The HTML body is loaded as UTF-8 with a null base URL, so relative links in the content
        // have no base to resolve against.
        webView.loadDataWithBaseURL(null, detail.getTextArticleDetail().getContent(), "text/html; charset=utf-8", "UTF-8", null);

        // The comments list and its adapter are only built when the detail carries at least one
        // comment.
        if (detail.getComments().size() > 0) {
            RecyclerView rv_comments = getView().findViewById(R.id.rv_comments);
            rv_comments.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            CommentsAdapter commentsAdapter = new CommentsAdapter(getContext(), articleDetail.getId(), articleDetail.getColumnId(), articleDetail.getHaoInfo().getId());
            rv_comments.setAdapter(commentsAdapter);
            commentsAdapter.setData(detail.getComments(), false);
        }
        // The whole comments block is hidden when commenting is disabled or there are no comments,
        // even if the list was built above.
        if (!detail.isIsEnabledComment() || detail.getComments().isEmpty()) {
            getView().findViewById(R.id.ll_comments).setVisibility(View.GONE);
        }
    }

    @Override
    public void setContentSize(float size) {
        // Text zoom is a percentage: a size of 1.2 gives 120, while the title becomes 22 × 1.2 =
        // 26.4sp.
        webView.getSettings().setTextZoom((int) ((size * 100)));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22 * size);
        tvHaoName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14 * size);
        tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12 * size);

        ViewGroup.LayoutParams layoutParams = ivHaoHead.getLayoutParams();
        // The avatar's base dimension in pixels is scaled, then truncated by the int cast; width
        // and height stay equal.
        layoutParams.width = (int) (getResources().getDimension(R.dimen.dp_32) * size);
        layoutParams.height = (int) (getResources().getDimension(R.dimen.dp_32) * size);
        ivHaoHead.setLayoutParams(layoutParams);
    }

    private void errorReport() {
        ErrorReportDialog errorReportDialog = new ErrorReportDialog(getContext());
        errorReportDialog.show();
    }

    /**
     * 查看评论
     */
    private void gotoComments() {
        // When the user is not logged in, the click does nothing.
        if (LoginHelper.isLogin(getContext())) {
            Intent intent = new Intent();
            intent.setClass(getContext(), CommentsActivity.class);
            intent.putExtra(CommentsActivity.INTENT_KEY_ARTICLE_ID, articleDetail.getId());
            intent.putExtra(CommentsActivity.INTENT_KEY_ARTICLE_COLUMN_ID, articleDetail.getColumnId());
            intent.putExtra(CommentsActivity.INTENT_KEY_ARTICLE_HAO_ID, articleDetail.getHaoInfo().getId());
            startActivity(intent);
        }
    }
}
