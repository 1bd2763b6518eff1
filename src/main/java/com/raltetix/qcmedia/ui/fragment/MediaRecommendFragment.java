/*
 * Shows the recommend tab: a horizontal strip of recommended items used as a list header, above a
 * paged hot article list with a load-more footer. requestRecommend fetches the items, builds or
 * reuses the horizontal RecyclerView, adds it as the header and then loads page 1. The first page
 * still loads when fetching the items fails. Load-more raises page and appends the next page, and
 * a failed page rolls the counter back. refreshData restarts the whole sequence.
 */
package com.raltetix.qcmedia.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.qcmedia.sdk.QCMedia;
import com.raltetix.qcmedia.sdk.bean.ArticleLists;
import com.raltetix.qcmedia.sdk.bean.HaoItem;
import com.raltetix.qcmedia.sdk.listener.CallBack;
import com.raltetix.qcmedia.sdk.service.ApiService;
import com.raltetix.qcmedia.sdk.service.ArticleService;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.adapter.HaoRecommendAdapter;
import com.raltetix.qcmedia.ui.adapter.NewsListAdapter;
import com.raltetix.qcmedia.ui.base.BaseMediaFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

public class MediaRecommendFragment extends BaseMediaFragment {

    /**
     * The last page requested. It starts at 1, goes up before each load-more and is reset to 1
     * whenever the recommend request finishes.
     */
    private int page = 1;

    private RecyclerView recyclerView, haoRecommend;
    private NewsListAdapter adapter;
    private SmartRefreshLayout smartRefreshLayout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_media_main_1, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        // Only load-more is used here; pull-down refresh comes from the host fragment through
        // refreshData.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // ++page increments the field before the call, so after page 1 the first load-more
                // asks for page 2.
                requestArticle(++page);
            }
        });

        recyclerView = view.findViewById(R.id.recycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new NewsListAdapter(getContext());
        recyclerView.setAdapter(adapter);

        requestRecommend();

    }

    private void requestRecommend() {
        QCMedia.getService(ApiService.class).haoRecommends(new CallBack<List<HaoItem>>() {
            @Override
            public void onSuccess(List<HaoItem> haoItems) {
                // A callback that arrives after the fragment is detached finds no context and
                // stops, and that also skips the article request.
                if (getContext() == null) {
                    return;
                }
                // The header RecyclerView is built once; a new adapter is set on each success so
                // the latest items appear.
                if (haoRecommend == null) {
                    haoRecommend = new RecyclerView(getContext());
                    haoRecommend.setBackgroundColor(Color.WHITE);
                    haoRecommend.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                }

                HaoRecommendAdapter haoRecommendAdapter = new HaoRecommendAdapter(getContext(), haoItems);
                haoRecommend.setAdapter(haoRecommendAdapter);
                adapter.addHeader(haoRecommend);
                // page = 1 resets the field and passes 1, so every refresh restarts from the first
                // page and replaces the list.
                requestArticle(page = 1);
            }

            @Override
            public void onFailure(int code, String message) {
                requestArticle(page = 1);
            }
        });

    }

    private void requestArticle(int page) {
        // The parameter shadows the field, so the callbacks see the page of this request. Each
        // page holds 20 items.
        QCMedia.getService(ArticleService.class).getHotArticleList(0, page, 20, new CallBack<ArticleLists>() {
            @Override
            public void onSuccess(ArticleLists articleLists) {
                smartRefreshLayout.finishLoadMore();
                // A page after the first is appended, while page 1 replaces the list.
                adapter.setList(articleLists.getItems(), page > 1);
            }

            @Override
            public void onFailure(int code, String message) {
                smartRefreshLayout.finishLoadMore(false);
                // For example, if load-more for page 3 fails, the field goes back to 2, so the
                // next load-more requests page 3 again. A failed page 1 leaves it at 1.
                if (page > 1) {
                    MediaRecommendFragment.this.page = page - 1;
                }
            }
        });
    }

    @Override
    public void refreshData() {
        requestRecommend();
    }
}
