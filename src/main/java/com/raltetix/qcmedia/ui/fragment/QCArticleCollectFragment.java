/*
 * Shows the user's collected articles in pages of 20, with pull-to-refresh and load-more, and
 * switches to an empty-data layout when the first page is empty or fails. The page counter is
 * reset by refresh, advanced by load-more, and read by the getCollects callback when the response
 * arrives. A failed later page rolls the counter back. Load-more is turned off while the empty
 * layout shows and back on with the next non-empty response.
 */
package com.raltetix.qcmedia.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.qcmedia.sdk.QCMedia;
import com.raltetix.qcmedia.sdk.bean.CollectBean;
import com.raltetix.qcmedia.sdk.listener.CallBack;
import com.raltetix.qcmedia.sdk.service.ArticleService;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.adapter.NewsListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 收藏
 */
public class QCArticleCollectFragment extends Fragment {
    private NewsListAdapter adapter;
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Empty-state view, shown in place of recyclerView according to the first page's result.
     */
    private LinearLayout llEmptyData;
    
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.qc_fragment_article_collect, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        recyclerView = view.findViewById(R.id.recycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new NewsListAdapter(getContext());
        recyclerView.setAdapter(adapter);
        llEmptyData = view.findViewById(R.id.ll_empty_data);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getCollects();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getCollects();
            }
        });

        getCollects();
    }

    /**
     * Current page, starting at 1 and shared by the listeners and the getCollects callback.
     */
    private int page = 1;

    /**
     * Fetches the current page of collects, 20 per request. Both finish calls run on either
     * outcome because the request may have been started by a refresh or by a load-more.
     */
    private void getCollects() {
        QCMedia.getService(ArticleService.class).getCollects(page, 20, new CallBack<CollectBean>() {
            @Override
            public void onSuccess(@NonNull CollectBean data) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                if (page == 1 && data.getItems().isEmpty()) {//第一页无数据时显示空布局
                    llEmptyData.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    // Load-more is turned off so the user cannot page past an empty first page;
                    // the next response with items turns it back on.
                    smartRefreshLayout.setEnableLoadMore(false);
                } else {
                    llEmptyData.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    smartRefreshLayout.setEnableLoadMore(true);
                    adapter.setList(data.getItems(), page > 1);
                    // A short page, such as 7 of 20, marks the end of the data. A full page leaves
                    // load-more open, so the end is found only when a later page comes back short.
                    if (data.getItems().size() < 20) {
                        smartRefreshLayout.finishLoadMore(0, true, true);
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                if (page == 1) {//第一页加载失败时显示空布局
                    llEmptyData.setVisibility(View.VISIBLE);
                } else {
                    // Undoes load-more's increment so the same page is requested next time; page 1
                    // is never decremented.
                    page--;
                }
            }
        });
    }
}
