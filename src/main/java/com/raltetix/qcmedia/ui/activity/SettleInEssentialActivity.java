/*
 * Runs the first settle-in step, writing an avatar image, a name, a description and a department
 * id straight into the SettleBean received from the intent. Each text watcher, the upload callback
 * and the department result update one field and call refreshNextStup, which enables the next
 * button only when all four are set. The department comes from OrganizationActivity, started for a
 * result, as an OrganizationItem extra. Pressing next first asks ApiService.checkHao about the
 * entered name. Only on success does it open SettleInPersonalActivity when the type is 1, and
 * SettleInCompanyActivity otherwise. A RESULT_OK from either step finishes this screen with
 * RESULT_OK too.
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

import com.raltetix.qcmedia.sdk.QCMedia;
import com.raltetix.qcmedia.sdk.bean.OrganizationItem;
import com.raltetix.qcmedia.sdk.listener.CallBack;
import com.raltetix.qcmedia.sdk.service.ApiService;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.base.BaseActivity;
import com.raltetix.qcmedia.ui.bean.SettleBean;
import com.raltetix.qcmedia.ui.dialogs.PhotoSelectDialog;
import com.raltetix.qcmedia.ui.utils.FileUploadManager;
import com.raltetix.qcmedia.ui.utils.ToastUtils;
import com.bumptech.glide.Glide;

public class SettleInEssentialActivity extends BaseActivity implements View.OnClickListener {

    private SettleBean settleBean;
    private ImageView ivHaoHead;
    private PhotoSelectDialog photoSelectDialog;
    private EditText etHaoName;
    private EditText etHaoDescription;
    private TextView tvDepartment;
    private TextView tvNext;
    /**
     * The next-page request code; the same value is used by SettleInCompanyActivity for its own
     * next page, and each activity only matches results it started itself.
     */
    private int REQUEST_CODE_NEXT_PAGE = 888;
    /**
     * Routes the OrganizationActivity result to the department branch of onActivityResult.
     */
    private int REQUEST_CODE_SELECT_DEPARTMENT = 889;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWhiteStatusBarColor();
        setContentView(R.layout.fragment_settle_in_essential);
        // settleBean must be present: the watchers, the callbacks and refreshNextStup all
        // dereference it.
        settleBean = (SettleBean) getIntent().getSerializableExtra("SettleBean");
        ivHaoHead = findViewById(R.id.iv_hao_head);
        etHaoName = findViewById(R.id.et_hao_name);
        etHaoDescription = findViewById(R.id.et_hao_description);
        tvDepartment = findViewById(R.id.tv_department);
        tvNext = findViewById(R.id.tv_next);
        etHaoName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                settleBean.setName(s.toString());
                refreshNextStup();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etHaoDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                settleBean.setDescription(s.toString());
                refreshNextStup();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ivHaoHead.setOnClickListener(this);
        tvDepartment.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_pop_back).setOnClickListener(this);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A pending photo dialog gets first look at any result, and a non-empty path is uploaded.
        // The dialog is then cleared, because onClick creates a new one for each avatar tap.
        if (photoSelectDialog != null) {
            String path = photoSelectDialog.onActivityResult(requestCode, resultCode, data);
            if (!TextUtils.isEmpty(path)) {
                if (manager == null) {
                    manager = new FileUploadManager();
                }
                manager.upload(path, onUploadListener);
            }
            photoSelectDialog = null;
        }
        // Both branches act only on RESULT_OK, so a cancelled department pick or next page leaves
        // this screen unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_NEXT_PAGE) {
                setResult(Activity.RESULT_OK);
                finish();
            }
            if (requestCode == REQUEST_CODE_SELECT_DEPARTMENT) {
                // A missing OrganizationItem extra leaves the label and the department id
                // untouched.
                OrganizationItem organizationItem = (OrganizationItem) data.getSerializableExtra("OrganizationItem");
                if (organizationItem != null) {
                    tvDepartment.setText(organizationItem.getDisplayName());
                    // Storing the id makes it non-zero, which satisfies the last check in
                    // refreshNextStup.
                    settleBean.setDepartmentId(organizationItem.getId());
                    refreshNextStup();
                }
            }

        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_pop_back || i == R.id.iv_back) {
            finish();
        } else if (i == R.id.tv_next) {
            gotoNextPage();
        } else if (i == R.id.iv_hao_head) {
            photoSelectDialog = new PhotoSelectDialog(SettleInEssentialActivity.this);
            photoSelectDialog.show();
        } else if (i == R.id.tv_department) {
            OrganizationActivity.startActivityForResult(this, 0, "组织关系", REQUEST_CODE_SELECT_DEPARTMENT);
        }
    }

    private FileUploadManager manager;
    /**
     * On success, the upload content is both displayed and stored as the bean's image. On failure,
     * the same content string is shown to the user as a toast.
     */
    private FileUploadManager.OnUploadListener onUploadListener = new FileUploadManager.OnUploadListener() {
        @Override
        public void onCompletion(boolean isSuccess, String content) {
            if (isSuccess) {
                Glide.with(SettleInEssentialActivity.this).load(content).into(ivHaoHead);
                settleBean.setImage(content);
                refreshNextStup();
            } else {
                ToastUtils.showToast(SettleInEssentialActivity.this, content);
            }

        }
    };

    /**
     * Checks are made in a fixed order: image, name, description, then department. A department id
     * of 0 counts as not chosen, so all text filled with id 0 still keeps the button disabled
     * until a department result arrives.
     */
    private void refreshNextStup() {
        if (TextUtils.isEmpty(settleBean.getImage())) {
            tvNext.setEnabled(false);
            return;
        }
        if (TextUtils.isEmpty(settleBean.getName())) {
            tvNext.setEnabled(false);
            return;
        }
        if (TextUtils.isEmpty(settleBean.getDescription())) {
            tvNext.setEnabled(false);
            return;
        }
        if (settleBean.getDepartmentId() == 0) {
            tvNext.setEnabled(false);
            return;
        }
        tvNext.setEnabled(true);
    }

    private void gotoNextPage() {
        // The name is validated on the server before moving on, and the next page opens only from
        // onSuccess.
        QCMedia.getService(ApiService.class).checkHao(settleBean.getName(), new CallBack() {
            @Override
            public void onSuccess(Object response) {
                Intent intent = new Intent();
                // Type 1 routes to the personal step; every other value, including 0, routes to
                // the company step.
                if (settleBean.getType() == 1) {
                    intent.setClass(SettleInEssentialActivity.this, SettleInPersonalActivity.class);
                } else {
                    intent.setClass(SettleInEssentialActivity.this, SettleInCompanyActivity.class);
                }
                intent.putExtra("SettleBean", settleBean);
                startActivityForResult(intent, REQUEST_CODE_NEXT_PAGE);
            }

            @Override
            public void onFailure(int error, String errString) {
                // Only a 400 error shows its message. Other failures show nothing, and the user
                // can press next again.
                if (error == 400) {
                    ToastUtils.showToast(SettleInEssentialActivity.this, errString);
                }
            }
        });

    }


}
