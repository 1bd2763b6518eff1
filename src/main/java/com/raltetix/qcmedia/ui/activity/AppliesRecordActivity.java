/*
 * Shows the member's applications in a pull-to-refresh list, loading 20 per page from
 * ApiService.applieRecord. The page field is shared by refresh, load-more and the answer handler.
 * Refresh resets it to 1, and load-more advances it before the request. A failed load-more steps
 * it back, so the same page is asked for again next time.
 */
package com.raltetix.qcmedia.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.qcmedia.sdk.QCMedia;
import com.raltetix.qcmedia.sdk.bean.AppliesRecordBean;
import com.raltetix.qcmedia.sdk.listener.CallBack;
import com.raltetix.qcmedia.sdk.service.ApiService;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.adapter.AppliesRecordAdapter;
import com.raltetix.qcmedia.ui.base.BaseActivity;
import com.raltetix.qcmedia.ui.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * 申请记录: the member's applications, 20 a page.
 */
public class AppliesRecordActivity extends BaseActivity {
    private SmartRefreshLayout smartRefreshLayout;
    private AppliesRecordAdapter adapter;
    private View emptyView;
    /**
     * Holds the one-based page of the last request; it starts at 1, so the first load in onCreate
     * fetches the first page.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWhiteStatusBarColor();
        setContentView(R.layout.qc_activity_recycler);
        ((TextView) findViewById(R.id.tv_title)).setText("申请记录");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        emptyView = findViewById(R.id.ll_empty_data);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        RecyclerView recyclerView = findViewById(R.id.recycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AppliesRecordAdapter();
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getRecords();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Is advanced before the call, so getRecords always asks for the page number now
            // stored.
            page++;
            getRecords();
        });
        getRecords();
    }

    private void getRecords() {
        QCMedia.getService(ApiService.class).applieRecord(page, 20, new CallBack<AppliesRecordBean>() {
            @Override
            public void onSuccess(AppliesRecordBean data) {
                smartRefreshLayout.finishRefresh();
                // Both finish calls run on every answer, because the same handler serves refresh
                // and load-more and either may be in progress.
                smartRefreshLayout.finishLoadMore();
                // page > 1 tells the adapter whether this answer is a later page rather than a
                // fresh first page.
                adapter.setDatas(data.getItems(), page > 1);
                // Shows the empty view only when the first page comes back with no items; an empty
                // later page keeps the list visible.
                emptyView.setVisibility(page == 1 && data.getItems().isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Undoes the load-more increment, so the next pull retries the page that failed;
                // page is never lowered below 1.
                if (page > 1) {
                    page--;
                }
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                ToastUtils.showToast(AppliesRecordActivity.this, msg);
            }
        });
    }
}
