/*
 * Shows a paged article list for a single column, configured through the fragment's arguments.
 * onViewCreated reads the column id and the show-source flag, builds the adapter with that flag
 * and loads page 1. The load-more footer then requests the following pages and appends them.
 * refreshArticle restarts at page 1 and replaces the list, and a page shorter than 20 items marks
 * the end of the data.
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
import com.raltetix.qcmedia.sdk.listener.CallBack;
import com.raltetix.qcmedia.sdk.service.ArticleService;
import com.raltetix.qcmedia.ui.Constants;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.adapter.NewsListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class NewsListFragment extends Fragment {

    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private NewsListAdapter adapter;
    private boolean showSource = true;
    private int columnId = 0;
    private int page = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.qc_fragment_news_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Read from the arguments, with 0 and true as defaults when a key is missing.
        columnId = getArguments().getInt(Constants.INTENT_KEY_COLUMN_ID, 0);
        showSource = getArguments().getBoolean(Constants.INTENT_KEY_SHOW_SOURCE, true);

        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));

        recyclerView = view.findViewById(R.id.recycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new NewsListAdapter(getContext(), showSource);
        recyclerView.setAdapter(adapter);

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The field increments before the request, so after page 1 the footer asks for
                // page 2.
                requestArticle(++page);
            }
        });
        requestArticle(page);
    }

    /**
     * The only public entry point for reloading. It resets the field to 1 before requesting, so
     * the result replaces the current list.
     */
    public void refreshArticle() {
        requestArticle(page = 1);
    }

    private void requestArticle(int page) {
        QCMedia.getService(ArticleService.class).getArticleList(columnId, page, 20, new CallBack<ArticleLists>() {
            @Override
            public void onSuccess(ArticleLists articleLists) {
                // The third argument marks no more data when fewer than 20 items arrive. For
                // example, 20 items keep load-more open, while 7 items close it.
                smartRefreshLayout.finishLoadMore(0, true,articleLists.getItems().size() < 20);

                // Pages after the first are appended, while page 1 replaces the list.
                adapter.setList(articleLists.getItems(), page > 1);
            }

            @Override
            public void onFailure(int code, String message) {
                smartRefreshLayout.finishLoadMore(false);
                // Rolls back only while the field still equals the failed page, so a
                // refreshArticle issued in the meantime (field reset to 1) is not undone. For
                // example, if page 4 fails while the field is 4, it becomes 3.
                if (page > 1 && NewsListFragment.this.page == page) {
                    NewsListFragment.this.page = page - 1;
                }
            }
        });
    }
}
