/*
 * Shows the ranking list and lets a logged-in user hit an entry with a tap. A successful hit
 * fetches the whole ranking again and replaces the adapter's data. Two public View-taking methods
 * open the full search screen and a web page with the hit rules.
 */
package com.raltetix.qcmedia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.qcmedia.sdk.QCMedia;
import com.raltetix.qcmedia.sdk.bean.HaoRankingItem;
import com.raltetix.qcmedia.sdk.bean.HitBean;
import com.raltetix.qcmedia.sdk.helper.LoginHelper;
import com.raltetix.qcmedia.sdk.listener.CallBack;
import com.raltetix.qcmedia.sdk.service.ApiService;
import com.raltetix.qcmedia.ui.Constants;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.adapter.HaoRankingAdapter;
import com.raltetix.qcmedia.ui.base.BaseActivity;
import com.raltetix.qcmedia.ui.utils.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class HaoRankingActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private HaoRankingAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lays content under the status bar with light status-bar icons and turns off
        // ImmersionBar's keyboard handling.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .keyboardEnable(false)
                .init();

        setContentView(R.layout.activity_hao_rank);

        recyclerView = (RecyclerView) findViewById(R.id.recycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));

        adapter = new HaoRankingAdapter();
        recyclerView.setAdapter(adapter);

        // Taps do nothing unless LoginHelper.isLogin returns true.
        adapter.setItemClickListener(new HaoRankingAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(HaoRankingItem item) {
                if(LoginHelper.isLogin(HaoRankingActivity.this)){
                //进行打榜处理
                    itemHit(item);
                }
            }
        });

        getHaoRanking();

    }

    /**
     * Replaces the adapter's whole list with the server's ranking. On failure nothing is shown and
     * the previous list stays.
     */
    private void getHaoRanking(){
        QCMedia.getService(ApiService.class).haoRanking(new CallBack<List<HaoRankingItem>>() {
            @Override
            public void onSuccess(List<HaoRankingItem> data) {
                    adapter.setData(data);
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }
    

    /**
     * Public with a single View parameter, the signature Android requires for a handler named in a
     * layout's onClick attribute.
     */
    public void clickSearch(View view){
        Intent intent = new Intent();
        intent.setClass(this, HaoFullActivity.class);
        startActivity(intent);
    }

    /**
     * Opens the web view with the rules URL and asks it to show a title bar with the given title.
     */
    public void clickHitRules(View view){
        Intent intent = new Intent();
        intent.setClass(this, WebViewActivity.class);
        intent.putExtra(Constants.INTENT_KEY_WEB_URL,Constants.URL_HIT_RULES);
        intent.putExtra(Constants.INTENT_KEY_SHOW_TITLE,true);
        intent.putExtra(Constants.INTENT_KEY_TITLE,"打榜规则");
        startActivity(intent);
    }

    /**
     * On success the whole ranking is fetched again instead of editing one row, so positions and
     * values come from the server.
     */
    private void itemHit(HaoRankingItem item){
        QCMedia.getService(ApiService.class).haoHit(item.getId(), new CallBack<HitBean>() {
            @Override
            public void onSuccess(HitBean data) {
                getHaoRanking();
                ToastUtils.showToast(HaoRankingActivity.this,"打榜成功");
            }

            @Override
            public void onFailure(int code, String msg) {
                // Only code 400 shows the server's message; other failures are silent.
                if(code == 400){
                    ToastUtils.showToast(HaoRankingActivity.this,msg);
                }
            }
        });
    }
}
