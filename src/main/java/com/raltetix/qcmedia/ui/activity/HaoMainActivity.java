/*
 * Shows the detail page for one item whose id arrives as an Intent extra: head image, badge, name,
 * description, hot value, a subscribe button, and a column strip over a ViewPager of news lists.
 * getHaoDetail fills all of it and keeps the response in haoDetailBean. The subscribe button reads
 * and flips that response's flag, and refreshSubscribe restyles the button. Pull-to-refresh, the
 * first load and a login all go through getHaoDetail. The hit button updates only the hot value
 * text. The column and pager adapters are built once and kept across refreshes.
 */
package com.raltetix.qcmedia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.raltetix.qcmedia.sdk.QCMedia;
import com.raltetix.qcmedia.sdk.bean.HaoDetailBean;
import com.raltetix.qcmedia.sdk.bean.HitBean;
import com.raltetix.qcmedia.sdk.helper.LoginHelper;
import com.raltetix.qcmedia.sdk.listener.CallBack;
import com.raltetix.qcmedia.sdk.service.ApiService;
import com.raltetix.qcmedia.ui.GlobalConfig;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.adapter.ColumnAdapter;
import com.raltetix.qcmedia.ui.adapter.NewsListPagerAdapter;
import com.raltetix.qcmedia.ui.base.BaseActivity;
import com.raltetix.qcmedia.ui.dialogs.MessageDialog;
import com.raltetix.qcmedia.ui.utils.ToastUtils;
import com.raltetix.core.widget.RoundImageView;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class HaoMainActivity extends BaseActivity {


    private ImageView ivIsVIP;
    private SmartRefreshLayout smartRefreshLayout;
    private RoundImageView ivHead;
    private TextView tvName;
    private TextView tvDescription;
    private TextView tvHotValue;
    private TextView tvSubscribed;
    private TextView tvHit;

    private LinearLayout llColumn;
    private RecyclerView rvColumn;
    private ColumnAdapter columnAdapter;

    private ViewPager viewPager;
    private NewsListPagerAdapter newsListPagerAdapter;

    private LinearLayout llEmptyData;
    /**
     * Latest detail response. The subscribe handler reads isIsSubscribed from it and writes the
     * new state back after each subscribe or unsubscribe call succeeds.
     */
    private HaoDetailBean haoDetailBean;


    public static final String INTENT_KEY_HAO_ID = "INTENT_KEY_HAO_ID";
    /**
     * Stores haoId under INTENT_KEY_HAO_ID, the key onCreate reads.
     */
    public static void startActivity(Context context,int haoId){
        Intent intent = new Intent();
        intent.setClass(context,HaoMainActivity.class);
        intent.putExtra(INTENT_KEY_HAO_ID,haoId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setWhiteStatusBarColor();

        Intent intent = getIntent();
        // Defaults to 0 when the extra is missing. The local is effectively final, so every
        // listener below captures the same id.
        int haoId = intent.getIntExtra(INTENT_KEY_HAO_ID,0);

        setContentView(R.layout.qc_activity_hao_main);

        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // Only pull-down refresh is offered; the lists themselves live in the ViewPager pages.
        smartRefreshLayout.setEnableLoadMore(false);


        ivHead = (RoundImageView) findViewById(R.id.iv_hao_head);
        ivIsVIP = (ImageView) findViewById(R.id.iv_is_vip);
        tvName = (TextView) findViewById(R.id.tv_hao_name);
        tvDescription = (TextView) findViewById(R.id.tv_description);
        tvHotValue = (TextView) findViewById(R.id.tv_hao_hotvalue);
        tvSubscribed = (TextView) findViewById(R.id.tv_subscribed);
        tvHit = (TextView) findViewById(R.id.tv_hit);



        llColumn = (LinearLayout) findViewById(R.id.ll_column);
        viewPager = (ViewPager) findViewById(R.id.viewpager);

        llEmptyData = (LinearLayout) findViewById(R.id.ll_empty_data);

        tvHit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No request is sent unless LoginHelper.isLogin returns true.
                if(!LoginHelper.isLogin(HaoMainActivity.this)){
                    return;
                }
                QCMedia.getService(ApiService.class).haoHit(haoId, new CallBack<HitBean>() {
                    @Override
                    public void onSuccess(HitBean data) {
                        // Uses the hot value from the hit response, so the figure changes without
                        // reloading the whole detail.
                        tvHotValue.setText(data.getHotValue() + "人气");
                        ToastUtils.showToast(HaoMainActivity.this,"打榜成功");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Only code 400 shows the server's message; other failures are silent.
                        if(code == 400){
                            ToastUtils.showToast(HaoMainActivity.this,msg);
                        }
                    }
                });
            }
        });

        tvSubscribed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!LoginHelper.isLogin(HaoMainActivity.this)){
                    return;
                }
                // Unsubscribing asks for confirmation in a dialog first; subscribing calls the
                // service at once.
                if(haoDetailBean.isIsSubscribed()){
                    //取消订阅
                    MessageDialog messageDialog = new MessageDialog(HaoMainActivity.this);
                    messageDialog.setTitle("确定取消订阅吗？");
                    messageDialog.setOnClickListener(new MessageDialog.OnClickListener() {
                        @Override
                        public void onConfirm(String text) {
                            QCMedia.getService(ApiService.class).haoUnSubscribe(haoId, new CallBack() {
                                @Override
                                public void onSuccess(Object data) {
                                    // The cached flag is updated before restyling, so the next
                                    // click takes the other branch without a reload.
                                    haoDetailBean.setIsSubscribed(false);
                                    refreshSubscribe(false);
                                    ToastUtils.showToast(tvSubscribed.getContext(),"取消订阅成功");
                                }

                                @Override
                                public void onFailure(int code, String msg) {
                                    // Codes 400 and 404 show the server's message; any other code
                                    // shows nothing.
                                    if(code == 400 || code == 404) {
                                        ToastUtils.showToast(tvSubscribed.getContext(), msg);
                                    }
                                }
                            });
                        }
                    });
                    messageDialog.show();
                }else{
                    //订阅
                    QCMedia.getService(ApiService.class).haoSubscribe(haoId, new CallBack() {
                        @Override
                        public void onSuccess(Object data) {
                            haoDetailBean.setIsSubscribed(true);
                            refreshSubscribe(true);
                            ToastUtils.showToast(tvSubscribed.getContext(),"订阅成功");
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            if(code == 400 || code == 404){
                                ToastUtils.showToast(tvSubscribed.getContext(),msg);
                            }
                        }
                    });
                }
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Reloads the same id, which refreshes the header, the subscribe state and the
                // current pager page.
                getHaoDetail(haoId);
            }
        });

        getHaoDetail(haoId);

    }

    @Override
    protected void loginSuccess() {
        super.loginSuccess();
        // autoRefresh runs the OnRefreshListener, so the detail, including its subscription flag,
        // is fetched again for the logged-in user.
        smartRefreshLayout.autoRefresh();
    }

    /**
     * Recolours the button's existing background in place, so the background must be a
     * GradientDrawable or the cast fails. Grey with the subscribed text means subscribed; red with
     * the add text means not subscribed.
     */
    private void refreshSubscribe(boolean isSubscribed){
        if(isSubscribed){
            GradientDrawable drawable = (GradientDrawable) tvSubscribed.getBackground();
            drawable.setColor(Color.parseColor("#d9d9d9"));
            tvSubscribed.setBackground(drawable);
            tvSubscribed.setText(getString(R.string.subscribed));
        }else{
            GradientDrawable drawable = (GradientDrawable) tvSubscribed.getBackground();
            drawable.setColor(Color.parseColor("#f5554d"));
            tvSubscribed.setBackground(drawable);
            tvSubscribed.setText(getString(R.string.add_subscribe));
        }
    }

    private void getHaoDetail(int haoId){
        QCMedia.getService(ApiService.class).haoDetail(haoId, new CallBack<HaoDetailBean>() {
            @Override
            public void onSuccess(HaoDetailBean data) {
                // Ends the refresh indicator for pull-to-refresh and login reloads; on the first
                // load no refresh was started.
                smartRefreshLayout.finishRefresh();

                haoDetailBean = data;

                //头像
                Glide.with(HaoMainActivity.this).load(data.getImage()).centerCrop().into(ivHead);
                //认证图片
                GlobalConfig.setVipImage(ivIsVIP,data.isIsVIP());
                //好影响名字
                tvName.setText(data.getName());
                //介绍
                tvDescription.setText(data.getDescription());
                //人气
                tvHotValue.setText(data.getHotValue() + "人气");
                //是否订阅
                if(data.isIsEnabledSubscribe()) {
                    tvSubscribed.setVisibility(View.VISIBLE);
                    refreshSubscribe(data.isIsSubscribed());
                }else{
                    tvSubscribed.setVisibility(View.GONE);
                }
                //栏目
                if(data.getItems().size() > 0){

                    // The column strip is shown only for two or more columns. With exactly one
                    // column the strip is hidden, but the pager is still built below.
                    if(data.getItems().size() > 1){
                        llColumn.setVisibility(View.VISIBLE);
                    }else{
                        llColumn.setVisibility(View.GONE);
                    }

                    //栏目目录初始化
                    rvColumn = (RecyclerView) findViewById(R.id.rv_column);
                    rvColumn.setLayoutManager(new LinearLayoutManager(HaoMainActivity.this,RecyclerView.HORIZONTAL,false));
                    if(columnAdapter == null){
                        columnAdapter = new ColumnAdapter(HaoMainActivity.this,viewPager,data.getItems());
                        rvColumn.setAdapter(columnAdapter);
                    }
                    //布局显示
                    if(viewPager.getVisibility() == View.GONE){
                        viewPager.setVisibility(View.VISIBLE);
                    }
                    if(llEmptyData.getVisibility() == View.VISIBLE){
                        llEmptyData.setVisibility(View.GONE);
                    }
                    //viewpage初始化
                    if(newsListPagerAdapter == null){
                        newsListPagerAdapter = new NewsListPagerAdapter(getSupportFragmentManager(),data.getItems());
                        viewPager.setAdapter(newsListPagerAdapter);
                    }else{
                        newsListPagerAdapter.refresh(viewPager.getCurrentItem());
                    }


                }else{
                    // Empty state: the strip and pager are hidden and the empty-data layout is
                    // shown. The adapters are kept, so a later non-empty response reuses them.
                    llColumn.setVisibility(View.GONE);
                    viewPager.setVisibility(View.GONE);
                    llEmptyData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                smartRefreshLayout.finishRefresh();

                // Only code 400 shows the server's message.
                if(code == 400){
                    ToastUtils.showToast(HaoMainActivity.this,msg);
                }
            }
        });
    }


}
