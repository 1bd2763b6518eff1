/*
 * Shows the ranking tab: a top-three header view above a hot article list. Loading is chained,
 * because getRankingHao fetches the top entries and sets them on the header, and only after a
 * non-empty result does getHotArticle fetch the list. An empty or failed top-three request
 * therefore leaves the article list unloaded. refreshData, which the host calls on
 * pull-to-refresh, runs the same chain again.
 */
package com.raltetix.qcmedia.ui.fragment;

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
import com.raltetix.qcmedia.sdk.bean.HaoRankingItem;
import com.raltetix.qcmedia.sdk.listener.CallBack;
import com.raltetix.qcmedia.sdk.service.ApiService;
import com.raltetix.qcmedia.sdk.service.ArticleService;
import com.raltetix.qcmedia.ui.GlobalConfig;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.adapter.NewsListAdapter;
import com.raltetix.qcmedia.ui.base.BaseMediaFragment;
import com.raltetix.qcmedia.ui.widget.HotRankingView;

import java.util.List;

public class MediaRankingFragment extends BaseMediaFragment {
    private RecyclerView recyclerView;
    private NewsListAdapter adapter;
    private HotRankingView hotRankingView;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_media_ranking, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new NewsListAdapter(getContext());
        adapter.setHot();
        recyclerView.setAdapter(adapter);

        getRankingHao();
    }

    private void getRankingHao() {
        QCMedia.getService(ApiService.class).haoRankingTop3(new CallBack<List<HaoRankingItem>>() {
            @Override
            public void onSuccess(List<HaoRankingItem> haoRankingItems) {
                if (haoRankingItems.size() > 0) {
                    // The header view is created once and then reused on refresh; only its data is
                    // replaced.
                    if (hotRankingView == null) {
                        hotRankingView = new HotRankingView(getContext());
                    }
                    hotRankingView.setData(haoRankingItems);
                    adapter.addHeader(hotRankingView);

                    // Articles are requested only after a non-empty top list, so the header and
                    // the list update together.
                    getHotArticle();
                }
            }

            // Failure is ignored, and whatever header and list were shown stay in place.
            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    private void getHotArticle() {
        // Always asks for page 1, with the page size taken from the rank item's hot article count,
        // so this list has no paging.
        QCMedia.getService(ArticleService.class).getHotArticleList(0, 1, GlobalConfig.pageSetting.getDetail().getRankItem().getHotArticleCount(), new CallBack<ArticleLists>() {
            @Override
            public void onSuccess(ArticleLists articleLists) {
                // false replaces the list rather than appending to it; the other callers pass true
                // only for pages after the first.
                adapter.setList(articleLists.getItems(), false);
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    @Override
    public void refreshData() {
        getRankingHao();
    }
}
