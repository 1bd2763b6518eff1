/*
 * Main news feed: an optional slide gallery header above a paged list of hot articles, with
 * pull-to-refresh and load-more. The first load and every refresh go through getSlide, which adds
 * a header when slides exist and then resets to page 1 and requests articles, whether or not the
 * slide call succeeded. Load-more increments the page field and requests that page. requestArticle
 * gets the page as a parameter and writes back to the field only when a later page fails.
 */
package com.raltetix.qcmedia.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.qcmedia.sdk.QCMedia;
import com.raltetix.qcmedia.sdk.bean.ArticleLists;
import com.raltetix.qcmedia.sdk.bean.SlideItem;
import com.raltetix.qcmedia.sdk.listener.CallBack;
import com.raltetix.qcmedia.sdk.service.ArticleService;
import com.raltetix.qcmedia.ui.GlobalConfig;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.adapter.NewsListAdapter;
import com.raltetix.qcmedia.ui.widget.SlideGalleryView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class MediaMain1Fragment extends Fragment {
    /**
     * Holds the last page requested; getSlide resets it to 1 and load-more increments it before
     * each request.
     */
    private int page = 1;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private NewsListAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_media_main_1, container, false);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh does not reset the page or request articles here; both happen inside
                // getSlide's callbacks.
                getSlide();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                requestArticle(page);
            }
        });

        recyclerView = view.findViewById(R.id.recycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new NewsListAdapter(getContext());
        recyclerView.setAdapter(adapter);

        getSlide();
    }

    /**
     * 获取幻灯片
     */
    private void getSlide() {
        QCMedia.getService(ArticleService.class).getSlides(new CallBack<List<SlideItem>>() {
            @Override
            public void onSuccess(List<SlideItem> data) {
                // The fragment may have been detached before the response arrived; in that case
                // neither the header nor the articles are loaded.
                if (getContext() == null) {
                    return;
                }
                if (data != null && data.size() > 0) {
                    SlideGalleryView slideGalleryView = new SlideGalleryView(getContext());
                    slideGalleryView.setId(R.id.slide_view);
                    slideGalleryView.setData(data, GlobalConfig.slide.getStyleType());
                    // The gallery fills the width and takes its height from the dp_210 dimension.
                    slideGalleryView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            getContext().getResources().getDimensionPixelOffset(R.dimen.dp_210)));
                    adapter.addHeader(slideGalleryView);
                }
                // The articles are requested only after the slide response, so page 1 comes after
                // the header. If the slide call fails, the articles are still requested.
                page = 1;
                requestArticle(page);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                page = 1;
                requestArticle(page);
            }
        });
    }

    /**
     * 获取文章列表
     */
    private void requestArticle(final int page) {
        QCMedia.getService(ArticleService.class).getHotArticleList(0, page, 20, new CallBack<ArticleLists>() {
            @Override
            public void onSuccess(ArticleLists data) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // The flag is false only for page 1, so the first page is told apart from later
                // pages.
                adapter.setList(data.getItems(), page > 1);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                // Both refresh and load-more are finished on failure too, so neither indicator
                // stays spinning.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                if (page > 1) {
                    // Rolls the field back, for example from 3 to 2, so that the next load-more
                    // requests page 3 again.
                    MediaMain1Fragment.this.page = page - 1;
                }
            }
        });
    }
}
