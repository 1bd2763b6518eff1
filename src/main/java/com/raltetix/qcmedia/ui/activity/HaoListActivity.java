/*
 * Shows a paged, pull-to-refresh list of items for one tag, whose name and id arrive as Intent
 * extras. Refresh, load-more and the first load all call getHaoList, which reads the shared page
 * field. Its callback reads that field again when the response arrives, both to choose whether the
 * adapter appends and to undo a failed load-more. After a login, autoRefresh runs the refresh path
 * again.
 */
package com.raltetix.qcmedia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class HaoListActivity extends BaseActivity {
    private TextView tvTitle;

    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private HaoListAdapter adapter;

    private static final String INTENT_KEY_TAG_NAME = "INTENT_KEY_TAG_NAME";
    private static final String INTENT_KEY_TAG_ID = "INTENT_KEY_TAG_ID";

    /**
     * tagId stays 0 when no id extra was passed; page is 1-based and is changed only on the main
     * thread by the listeners and callbacks.
     */
    private int tagId = 0;
    private int page = 1;

    /**
     * Packs the tag name and id into the extras that onCreate reads back with the same two keys.
     */
    public static void startActivity(Context context,String tagName,int tagId){
        Intent intent = new Intent();
        intent.setClass(context,HaoListActivity.class);
        intent.putExtra(INTENT_KEY_TAG_NAME,tagName);
        intent.putExtra(INTENT_KEY_TAG_ID,tagId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setWhiteStatusBarColor();

        Intent intent = getIntent();
        String title = intent.getStringExtra(INTENT_KEY_TAG_NAME);
        tagId = intent.getIntExtra(INTENT_KEY_TAG_ID,0);

        setContentView(R.layout.qc_activity_hao_list);

        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText(title);

        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));

        recyclerView = (RecyclerView) findViewById(R.id.recycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));

        adapter = new HaoListAdapter();
        recyclerView.setAdapter(adapter);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新
                page = 1;
                // With page reset to 1, the success callback passes page > 1 as false to setData,
                // and the failure callback leaves page alone.
                getHaoList();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载更多
                page++;
                // page is advanced before the request; a failed load-more steps it back so the
                // next load-more asks for the same page again.
                getHaoList();
            }
        });

        // First load uses page 1 and shows no refresh header, because it calls the method directly
        // instead of going through autoRefresh.
        getHaoList();

    }

    @Override
    protected void loginSuccess() {
        super.loginSuccess();
        // autoRefresh fires the OnRefreshListener set in onCreate, so page goes back to 1 and the
        // list reloads for the new login.
        smartRefreshLayout.autoRefresh();
    }

    private void getHaoList(){
        // Asks for 20 items per page. The callback uses page as it is when the reply arrives, not
        // as it was when the request was sent.
        QCMedia.getService(ApiService.class).getHaoListByTagId(tagId, page, 20, new CallBack<HaoListBean>() {
            @Override
            public void onSuccess(HaoListBean data) {
                // Both indicators are finished, because this callback cannot tell whether a
                // refresh or a load-more started the request.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();

                GlobalConfig.isEnabledSubscribe = data.isIsEnabledSubscribe();
                // Example: after one load-more, page is 2, so true is passed; after a refresh page
                // is 1, so false is passed.
                adapter.setData(data.getItems(),page > 1);
            }

            @Override
            public void onFailure(int code, String msg) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // Example: a load-more moves page from 2 to 3 and fails, so page returns to 2. A
                // failed refresh keeps page at 1.
                if(page > 1){
                    page--;
                }
                // Only code 400 shows the server message; any other failure closes the indicators
                // without a message.
                if(code == 400){
                    ToastUtils.showToast(HaoListActivity.this,msg);
                }
            }
        });
    }

}
