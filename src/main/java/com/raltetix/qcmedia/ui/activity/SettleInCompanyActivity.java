/*
 * Collects a company's name, business code and uploaded business-licence image into a
 * SettleCompanyInfo, and lets the user continue once all three are filled. The text watchers and
 * the upload callback each write one field into companyInfo and then call refreshNextStup, which
 * sets whether the next button is enabled. A picked photo path comes back from PhotoSelectDialog
 * and is uploaded by FileUploadManager. On success, the returned content is shown with Glide and
 * stored as the licence. The next button attaches companyInfo to the incoming SettleBean and opens
 * SettleInLoginActivity for a result, and a RESULT_OK from it closes this screen with RESULT_OK as
 * well.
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

import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.base.BaseActivity;
import com.raltetix.qcmedia.ui.bean.SettleBean;
import com.raltetix.qcmedia.ui.bean.SettleCompanyInfo;
import com.raltetix.qcmedia.ui.dialogs.PhotoSelectDialog;
import com.raltetix.qcmedia.ui.utils.FileUploadManager;
import com.bumptech.glide.Glide;

public class SettleInCompanyActivity extends BaseActivity implements View.OnClickListener {
    private SettleBean settleBean;
    private EditText etName;
    private EditText etBusinessCode;
    private PhotoSelectDialog selectDialog;
    private ImageView ivBusinessLicense;
    private SettleCompanyInfo companyInfo;
    private TextView tvNext;
    /**
     * Request code for SettleInLoginActivity, matched in onActivityResult so that its success also
     * finishes this screen.
     */
    private int REQUEST_CODE_NEXT_PAGE = 888;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWhiteStatusBarColor();
        setContentView(R.layout.fragment_settle_in_company);
        // The caller must supply this extra: gotoNextPage dereferences settleBean without a null
        // check.
        settleBean = (SettleBean) getIntent().getSerializableExtra("SettleBean");
        // A fresh, empty info object, so every field starts null and refreshNextStup disables the
        // button until each one is set.
        companyInfo = new SettleCompanyInfo();
        etName = findViewById(R.id.et_name);
        etBusinessCode = findViewById(R.id.et_business_code);
        ivBusinessLicense = findViewById(R.id.iv_business_license);
        tvNext = findViewById(R.id.tv_next);
        findViewById(R.id.iv_photo_select).setOnClickListener(this);
        findViewById(R.id.tv_pop_back).setOnClickListener(this);
        tvNext.setOnClickListener(this);
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                companyInfo.setCompanyName(s.toString());
                refreshNextStup();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etBusinessCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                companyInfo.setCompanyCode(s.toString());
                refreshNextStup();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_pop_back) {
            finish();
        } else if (i == R.id.tv_next) {
            gotoNextPage();
        } else if (i == R.id.iv_photo_select) {
            // The dialog is created lazily and dropped in onActivityResult after each result, so a
            // later tap builds a new one.
            if (selectDialog == null) {
                selectDialog = new PhotoSelectDialog(this);
            }
            selectDialog.show();

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is offered to a pending dialog, including the next-page result. A
        // null or empty path skips the upload, and the dialog is cleared either way.
        if (selectDialog != null) {
            String path = selectDialog.onActivityResult(requestCode, resultCode, data);
            if (!TextUtils.isEmpty(path)) {
                // A single upload manager is created on first use and reused for later uploads.
                if (manager == null) {
                    manager = new FileUploadManager();
                }
                manager.upload(path, onUploadListener);
            }
            selectDialog = null;
        }
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_NEXT_PAGE) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    private FileUploadManager manager;
    /**
     * Only a successful upload changes state; on failure the previous image, licence value and
     * button state stay as they were.
     */
    private FileUploadManager.OnUploadListener onUploadListener = new FileUploadManager.OnUploadListener() {
        @Override
        public void onCompletion(boolean isSuccess, String content) {
            if (isSuccess) {
                // The returned content serves as both the Glide image source and the stored
                // licence value, so the shown image matches what is submitted.
                Glide.with(SettleInCompanyActivity.this).load(content).into(ivBusinessLicense);
                companyInfo.setBusinessLicense(content);
                refreshNextStup();
            }
        }
    };

    /**
     * Checks name, then code, then licence, using TextUtils.isEmpty, which treats null and ""
     * alike. For example, name "A" with an empty code disables the button at the second check. The
     * method runs only on edits and uploads, so the button's state before any change comes from
     * the layout.
     */
    private void refreshNextStup() {
        if (TextUtils.isEmpty(companyInfo.getCompanyName())) {
            tvNext.setEnabled(false);
            return;
        }
        if (TextUtils.isEmpty(companyInfo.getCompanyCode())) {
            tvNext.setEnabled(false);
            return;
        }
        if (TextUtils.isEmpty(companyInfo.getBusinessLicense())) {
            tvNext.setEnabled(false);
            return;
        }
        tvNext.setEnabled(true);
    }

    private void gotoNextPage() {
        // companyInfo is the same object the watchers keep editing, attached to settleBean just
        // before it is put into the intent.
        settleBean.setCompanyInfo(companyInfo);
        Intent intent = new Intent();
        intent.setClass(this, SettleInLoginActivity.class);
        intent.putExtra("SettleBean", settleBean);
        startActivityForResult(intent, REQUEST_CODE_NEXT_PAGE);
    }
}
