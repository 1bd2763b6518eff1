/*
 * Fills the personal step of the settle-in application and forwards the shared SettleBean to
 * SettleInLoginActivity. Each edit and each successful photo upload update personalInfo and call
 * refreshNextStep. The photo comes from PhotoSelectDialog and goes through FileUploadManager; the
 * returned content becomes the image and is loaded into ivIdCard. When the next screen returns
 * RESULT_OK, this one finishes with RESULT_OK too, so the chain closes step by step.
 */
package com.raltetix.qcmedia.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.base.BaseActivity;
import com.raltetix.qcmedia.ui.bean.SettleBean;
import com.raltetix.qcmedia.ui.bean.SettlePersonalInfo;
import com.raltetix.qcmedia.ui.dialogs.PhotoSelectDialog;
import com.raltetix.qcmedia.ui.utils.FileUploadManager;

/**
 * Personal step of the application: real name, ID number and ID photo; the company step's twin.
 */
public class SettleInPersonalActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Tags the request to the login step, so onActivityResult can tell its result from the photo
     * picker's.
     */
    private static final int REQUEST_CODE_NEXT_PAGE = 888;
    private SettleBean settleBean;
    private SettlePersonalInfo personalInfo;
    private ImageView ivIdCard;
    private TextView tvNext;
    private PhotoSelectDialog selectDialog;
    private FileUploadManager manager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWhiteStatusBarColor();
        setContentView(R.layout.fragment_settle_in_personal);
        // The application built by earlier steps, read from the "SettleBean" extra; onClick
        // attaches the personal part before forwarding it.
        settleBean = (SettleBean) getIntent().getSerializableExtra("SettleBean");
        personalInfo = new SettlePersonalInfo();
        ivIdCard = findViewById(R.id.iv_id_card);
        tvNext = findViewById(R.id.tv_next);
        findViewById(R.id.iv_photo_select).setOnClickListener(this);
        findViewById(R.id.tv_pop_back).setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        tvNext.setOnClickListener(this);
        ((EditText) findViewById(R.id.et_real_name)).addTextChangedListener(new Watcher() {
            @Override
            public void afterTextChanged(Editable s) {
                personalInfo.setRealName(s.toString());
                refreshNextStep();
            }
        });
        ((EditText) findViewById(R.id.et_id_card)).addTextChangedListener(new Watcher() {
            @Override
            public void afterTextChanged(Editable s) {
                personalInfo.setIdCard(s.toString());
                refreshNextStep();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_pop_back || i == R.id.iv_back) {
            finish();
        } else if (i == R.id.tv_next) {
            // personalInfo is attached only now, so the next screen gets whatever the fields hold
            // at the tap.
            settleBean.setPersonalInfo(personalInfo);
            Intent intent = new Intent();
            intent.setClass(this, SettleInLoginActivity.class);
            intent.putExtra("SettleBean", settleBean);
            startActivityForResult(intent, REQUEST_CODE_NEXT_PAGE);
        } else if (i == R.id.iv_photo_select) {
            // Built on the first tap and reused until onActivityResult clears it.
            if (selectDialog == null) {
                selectDialog = new PhotoSelectDialog(this);
            }
            selectDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that arrives while a dialog exists is first offered to it; a non-empty path
        // means a picture was chosen.
        if (selectDialog != null) {
            String path = selectDialog.onActivityResult(requestCode, resultCode, data);
            if (!TextUtils.isEmpty(path)) {
                if (manager == null) {
                    manager = new FileUploadManager();
                }
                // The callback stores the image only on success; a failed upload leaves the old
                // image and the Next state unchanged.
                manager.upload(path, (isSuccess, content) -> {
                    if (isSuccess) {
                        Glide.with(SettleInPersonalActivity.this).load(content).into(ivIdCard);
                        personalInfo.setIdCardImage(content);
                        refreshNextStep();
                    }
                });
            }
            // Cleared after every result, so the next photo tap builds a new dialog.
            selectDialog = null;
        }
        // Result from the login step: RESULT_OK there means the application went through, so this
        // step closes as well and reports RESULT_OK to its own caller.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_NEXT_PAGE) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * Null or empty counts as missing; e.g. a typed name and ID number with no uploaded photo keep
     * Next disabled.
     */
    private void refreshNextStep() {
        tvNext.setEnabled(!TextUtils.isEmpty(personalInfo.getRealName())
                && !TextUtils.isEmpty(personalInfo.getIdCard())
                && !TextUtils.isEmpty(personalInfo.getIdCardImage()));
    }

    /**
     * Empty TextWatcher stubs, so the two field listeners override only afterTextChanged.
     */
    private abstract static class Watcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
