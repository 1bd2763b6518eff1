/*
 * Loads one application by the id in INTENT_KEY_APPLIES_ID and shows its image plus all submitted
 * fields as one text block. The text is built in a fixed order: the base fields first, then the
 * audit opinion, company, personal and account sections. Each of those sections is added only when
 * it is present.
 */
package com.raltetix.qcmedia.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.raltetix.qcmedia.sdk.QCMedia;
import com.raltetix.qcmedia.sdk.bean.AppliesRecordDetailBean;
import com.raltetix.qcmedia.sdk.listener.CallBack;
import com.raltetix.qcmedia.sdk.service.ApiService;
import com.raltetix.qcmedia.ui.Constants;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.base.BaseActivity;
import com.raltetix.qcmedia.ui.utils.ToastUtils;

/**
 * One application (INTENT_KEY_APPLIES_ID) as submitted, with its audit state.
 */
public class AppliesRecordDetailActivity extends BaseActivity {
    /**
     * Is indexed by audit status 1 to 3; slot 0 is a placeholder, so the status can serve directly
     * as the index.
     */
    private static final String[] AUDIT = {"", "审核中", "已通过", "未通过"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWhiteStatusBarColor();
        setContentView(R.layout.qc_activity_applies_detail);
        ((TextView) findViewById(R.id.tv_title)).setText("申请详情");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // Defaults to 0 when the extra is missing, and that 0 is still sent in the request.
        int id = getIntent().getIntExtra(Constants.INTENT_KEY_APPLIES_ID, 0);
        QCMedia.getService(ApiService.class).applieRecordDetail(id, new CallBack<AppliesRecordDetailBean>() {
            @Override
            public void onSuccess(AppliesRecordDetailBean data) {
                Glide.with(AppliesRecordDetailActivity.this).load(data.getImage()).into((ImageView) findViewById(R.id.iv_image));
                // The audit status is range-checked before AUDIT is indexed, so a status of 0, 4
                // or anything outside 1 to 3 prints an empty label instead of throwing.
                StringBuilder sb = new StringBuilder();
                // Type 1 reads as a personal account (个人号); any other type, including 0, shows as
                // an organization account (机构号).
                sb.append("号名称：").append(data.getName())
                        .append("\n类型：").append(data.getType() == 1 ? "个人号" : "机构号")
                        .append("\n简介：").append(data.getDescription())
                        .append("\n所属部门：").append(data.getDepartmentName())
                        .append("\n申请时间：").append(data.getCreateTime())
                        .append("\n审核状态：").append(data.getAuditStatus() >= 1 && data.getAuditStatus() <= 3 ? AUDIT[data.getAuditStatus()] : "");
                // Optional sections are appended only when non-null. A null base field such as the
                // name is appended by StringBuilder as the text "null".
                if (data.getAuditOpinion() != null) {
                    sb.append("\n审核意见：").append(data.getAuditOpinion());
                }
                if (data.getCompanyInfo() != null) {
                    sb.append("\n机构名称：").append(data.getCompanyInfo().getCompanyName())
                            .append("\n信用代码：").append(data.getCompanyInfo().getCompanyCode());
                }
                if (data.getPersonalInfo() != null) {
                    sb.append("\n真实姓名：").append(data.getPersonalInfo().getRealName());
                }
                if (data.getAccountInfo() != null) {
                    sb.append("\n登录账号：").append(data.getAccountInfo().getLoginName())
                            .append("\n联系人：").append(data.getAccountInfo().getAccountReadName())
                            .append("\n联系电话：").append(data.getAccountInfo().getAccountPhone());
                }
                ((TextView) findViewById(R.id.tv_content)).setText(sb.toString());
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure only a toast is shown, and the screen keeps its empty layout.
                ToastUtils.showToast(AppliesRecordDetailActivity.this, msg);
            }
        });
    }
}
