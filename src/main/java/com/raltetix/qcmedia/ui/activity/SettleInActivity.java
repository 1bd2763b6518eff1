/*
 * Starts the settle-in application by choosing an account type. Each choice writes the type into
 * one SettleBean and opens SettleInEssentialActivity for a result. An OK result from that page
 * closes this one, and the record button opens AppliesRecordActivity.
 */
package com.raltetix.qcmedia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.base.BaseActivity;
import com.raltetix.qcmedia.ui.bean.SettleBean;

/**
 * 申请入驻
 */
public class SettleInActivity extends BaseActivity implements View.OnClickListener {
    private int REQUEST_CODE_NEXT_PAGE = 888;
    private SettleBean settleBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settle_in);
        setWhiteStatusBarColor();
        // One bean per screen. Its type is overwritten on each choice, so the latest choice is the
        // one sent.
        settleBean = new SettleBean();
        initView();
    }

    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_application_record).setOnClickListener(this);
        findViewById(R.id.tv_personal_number).setOnClickListener(this);
        findViewById(R.id.tv_enterprise_number).setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_application_record) {
            startActivity(new Intent(this, AppliesRecordActivity.class));
        } else if (id == R.id.tv_personal_number) {
            // 1: personal account
            gotoNextPage(1);
        } else if (id == R.id.tv_enterprise_number) {
            // 2: enterprise account
            gotoNextPage(2);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the next page closes this screen; any other result returns here
        // so a type can be picked again.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_NEXT_PAGE) {
            finish();
        }
    }

    private void gotoNextPage(int type) {
        settleBean.setType(type);
        Intent intent = new Intent();
        intent.setClass(this, SettleInEssentialActivity.class);
        intent.putExtra("SettleBean", settleBean);
        startActivityForResult(intent, REQUEST_CODE_NEXT_PAGE);
    }
}
