/*
 * Loads the member's subscriptions twenty at a time into a HaoListAdapter, all paging driven by
 * one shared page counter. Pull-to-refresh resets page to 1 and load-more increments it, each
 * before calling getSubscribes. The callback replaces the list for page 1 and appends for any
 * later page. A failed load-more steps the counter back, so a retry asks for the same page. A
 * login broadcast starts a fresh auto refresh.
 */
package com.raltetix.qcmedia.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.qcmedia.sdk.QCMedia;
import com.raltetix.qcmedia.sdk.bean.HaoListBean;
import com.raltetix.qcmedia.sdk.listener.CallBack;
import com.raltetix.qcmedia.sdk.service.ApiService;
import com.raltetix.qcmedia.ui.GlobalConfig;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.adapter.HaoListAdapter;
import com.raltetix.qcmedia.ui.base.BaseActivity;
import com.raltetix.qcmedia.ui.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * 我的订阅: the haos the member subscribed; an unsubscribed row leaves the list.
 */
public class MySubscribeActivity extends BaseActivity {
    private SmartRefreshLayout smartRefreshLayout;
    private HaoListAdapter adapter;
    private View emptyView;
    /**
     * The 1-based page that getSubscribes asks for next; both refresh listeners change it before
     * the call, and onFailure steps it back after a failed load-more.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWhiteStatusBarColor();
        setContentView(R.layout.qc_activity_recycler);
        ((TextView) findViewById(R.id.tv_title)).setText("我的订阅");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        emptyView = findViewById(R.id.ll_empty_data);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        RecyclerView recyclerView = findViewById(R.id.recycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HaoListAdapter();
        adapter.setUnSubscribeRemove();
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getSubscribes();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Raised before the request, e.g. page 2 becomes 3; if that request fails, onFailure
            // returns it to 2.
            page++;
            getSubscribes();
        });
        getSubscribes();
    }

    @Override
    protected void loginSuccess() {
        super.loginSuccess();
        smartRefreshLayout.autoRefresh();
    }

    private void getSubscribes() {
        QCMedia.getService(ApiService.class).getHaoSubscribes(page, 20, new CallBack<HaoListBean>() {
            @Override
            public void onSuccess(HaoListBean data) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                GlobalConfig.isEnabledSubscribe = true;
                // Append flag: page 1 replaces the list, and any later page adds to it.
                adapter.setData(data.getItems(), page > 1);
                // The empty state shows only for an empty first page; an empty later page keeps
                // the rows already shown.
                emptyView.setVisibility(page == 1 && data.getItems().isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (page > 1) {
                    page--;
                }
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // Only codes 400 and 401 show the server message; other failures just stop the
                // spinners.
                if (code == 400 || code == 401) {
                    ToastUtils.showToast(MySubscribeActivity.this, msg);
                }
            }
        });
    }
}
