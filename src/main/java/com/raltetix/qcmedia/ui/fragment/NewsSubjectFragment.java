/*
 * Shows one subject's header and a paged list of its articles. onViewCreated reads the article,
 * column and hao ids from the arguments, wires up the views and the pull-to-refresh layout, then
 * loads the first page. Refresh resets page to 1 and load-more increments it; both then call
 * getArticles, which requests 20 items per page. On success it fills the header from the subject
 * info, hands the items to the adapter and tells the layout whether more pages remain. On failure
 * it rolls the page counter back, and clickShare shares whatever subjectInfo the last successful
 * load kept.
 */
package com.raltetix.qcmedia.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.core.utils.RequestPermissionUtil;
import com.raltetix.qcmedia.sdk.QCMedia;
import com.raltetix.qcmedia.sdk.bean.SubjectArticleBean;
import com.raltetix.qcmedia.sdk.bean.SubjectInfo;
import com.raltetix.qcmedia.sdk.listener.CallBack;
import com.raltetix.qcmedia.sdk.service.ArticleService;
import com.raltetix.qcmedia.ui.Constants;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.adapter.NewsListAdapter;
import com.raltetix.qcmedia.ui.dialogs.ShareDialog;
import com.raltetix.qcmedia.ui.helper.StatisticsHelper;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 专题文章列表
 */
public class NewsSubjectFragment extends Fragment {
    /**
     * Header container; it is set visible once a response carries subject info.
     */
    private ConstraintLayout clNewsSubjectHeader;
    private ImageView ivZhuantiInfoImage;
    private TextView tvTitle, tvDigest;
    private NewsListAdapter adapter;
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Subject info from the most recent response that had one. It stays null until then, and
     * clickShare does nothing while it is null.
     */
    private SubjectInfo subjectInfo;
    /**
     * Sent as the subject id in the list request. It is also one of the three ids reported with
     * the share statistic.
     */
    private int articleId = 0;
    private int columnId = 0;
    private int haoId = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.qc_fragment_subject_news, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each id falls back to 0 when its argument key is absent.
        articleId = getArguments().getInt(Constants.INTENT_KEY_ARTICLE_ID, 0);
        columnId = getArguments().getInt(Constants.INTENT_KEY_COLUMN_ID, 0);
        haoId = getArguments().getInt(Constants.INTENT_KEY_HAO_ID, 0);
        tvTitle = view.findViewById(R.id.tv_title);
        clNewsSubjectHeader = view.findViewById(R.id.clNewsSubjectHeader);
        ivZhuantiInfoImage = view.findViewById(R.id.ivZhuantiInfoImage);
        tvDigest = view.findViewById(R.id.tv_digest);
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        // The header and footer give the pull-down refresh and pull-up load-more gestures their
        // indicators.
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        recyclerView = view.findViewById(R.id.recycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new NewsListAdapter(getContext());
        recyclerView.setAdapter(adapter);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1, so the response goes to setList with false as its
                // second argument.
                page = 1;
                getArticles();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is incremented before the request. For example, if page 3 fails,
                // onFailure drops it back to 2, and the next load-more asks for 3 again.
                page++;
                getArticles();
            }
        });
        view.findViewById(R.id.iv_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickShare();
            }
        });
        // Initial load of page 1, without any pull gesture.
        getArticles();
    }

    /**
     * Requests the external storage read and write permissions, then opens a share dialog for the
     * subject's article URL, title, digest and image. Nothing is shown if the permission is
     * refused or no subject info has loaded yet. A successful share sends a share statistic for
     * articleId, columnId and haoId.
     */
    public void clickShare() {
        RequestPermissionUtil.request(getActivity(), 9, new RequestPermissionUtil.RequestListener() {
            @Override
            public void callBack(boolean isAllowed) {
                if (isAllowed) {
                    if (subjectInfo != null) {
                        new ShareDialog.Builder(getActivity())
                                .setWebURL(subjectInfo.getArticleUrl(), subjectInfo.getTitle(), subjectInfo.getDigest(), subjectInfo.getImageUrl())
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
            }
        }, RequestPermissionUtil.WRITE_EXTERNAL_STORAGE, RequestPermissionUtil.READ_EXTERNAL_STORAGE);
    }

    /**
     * Current page, starting at 1. It is shared by the refresh and load-more listeners and by the
     * getArticles callback, which reads it when the response arrives, not when the request was
     * sent.
     */
    private int page = 1;

    /**
     * Requests one page of 20 subject articles for articleId, passing 0 as the second argument.
     * The same 20 is the threshold onSuccess uses to decide that no more pages remain.
     */
    private void getArticles() {
        QCMedia.getService(ArticleService.class).getSubjectArticleList(articleId, 0, page, 20,
                new CallBack<SubjectArticleBean>() {
                    @Override
                    public void onSuccess(@NonNull SubjectArticleBean data) {
                        // The response can arrive after the fragment has lost its context; without
                        // one there are no views to update, and Glide.with needs it.
                        if (getContext() == null) {
                            return;
                        }
                        smartRefreshLayout.finishRefresh();
                        // The header and subjectInfo are replaced only when the response carries
                        // subject info; otherwise the previous values stay.
                        if (data.getSubjectInfo() != null) {
                            subjectInfo = data.getSubjectInfo();
                            tvTitle.setText(data.getSubjectInfo().getTitle());
                            clNewsSubjectHeader.setVisibility(View.VISIBLE);
                            Glide.with(getContext()).load(data.getSubjectInfo().getImageUrl()).into(ivZhuantiInfoImage);
                            tvDigest.setText(data.getSubjectInfo().getDigest());
                        }
                        adapter.setList(data.getArticle().getItems(), page > 1);
                        // Finishes load-more with no delay and as a success, flagging no more data
                        // when fewer than 20 items came back. For example, 13 items ends paging,
                        // while exactly 20 leaves load-more open even if the next page turns out
                        // empty.
                        smartRefreshLayout.finishLoadMore(0, true, data.getArticle().getItems().size() < 20);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        // Both finish calls run because the failed request may have come from
                        // either a refresh or a load-more.
                        smartRefreshLayout.finishRefresh(false);
                        smartRefreshLayout.finishLoadMore(false);
                        // Only pages after the first are rolled back, so page never drops below 1.
                        if (page > 1) {
                            page--;
                        }

                    }
                });
    }
}
