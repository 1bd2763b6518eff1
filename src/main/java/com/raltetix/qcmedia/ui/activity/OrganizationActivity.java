/*
 * Lists the organizations under parentId and returns the one the user picks. Callers go through
 * startActivityForResult with a parent id and a title. Confirming puts the adapter's selected item
 * in the result under "OrganizationItem" and finishes. A result that comes back with
 * INTENT_SELF_RESULE_CODE is relayed upward, so a pick made in a screen opened with that code
 * reaches this screen's caller as well.
 */
package com.raltetix.qcmedia.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.qcmedia.sdk.QCMedia;
import com.raltetix.qcmedia.sdk.bean.OrganizationItem;
import com.raltetix.qcmedia.sdk.listener.CallBack;
import com.raltetix.qcmedia.sdk.service.ApiService;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.adapter.OrganizationAdapter;
import com.raltetix.qcmedia.ui.base.BaseActivity;
import com.raltetix.qcmedia.ui.utils.ToastUtils;

import java.util.List;

/**
 * 机构列表
 */
public class OrganizationActivity extends BaseActivity {
    private final static String INTENT_KEY_PARENT_ID = "INTENT_KEY_PARENT_ID";
    private final static String INTENT_KEY_PARENT_NAME = "INTENT_KEY_PARENT_NAME";
    public final static int INTENT_SELF_RESULE_CODE = 9;
    private RecyclerView recyclerView;
    private OrganizationAdapter adapter;
    /**
     * Stays 0 when the caller passes no parent id, and that value is sent to getOrganizations.
     */
    private int parentId = 0;

    public static void startActivityForResult(Activity activity, int parentId, String parentName, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(activity, OrganizationActivity.class);
        intent.putExtra(INTENT_KEY_PARENT_ID, parentId);
        intent.putExtra(INTENT_KEY_PARENT_NAME, parentName);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWhiteStatusBarColor();
        setContentView(R.layout.qc_activity_organization);
        parentId = getIntent().getIntExtra(INTENT_KEY_PARENT_ID, 0);

        TextView tvTitle = findViewById(R.id.tv_title);
        String title = getIntent().getStringExtra(INTENT_KEY_PARENT_NAME);
        tvTitle.setText(title);

        recyclerView = findViewById(R.id.recycleview);
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);

        getOrganization();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with this request code is relayed, with its data unchanged. Other
        // results leave this screen open.
        if (resultCode == RESULT_OK && requestCode == INTENT_SELF_RESULE_CODE) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    public void clickConfirm(View v) {
        // Before the list loads, adapter is null, so confirming only shows the "pick an
        // organization" toast.
        if (adapter != null && adapter.getSelectItem() != null) {
            Intent intent = new Intent();
            intent.putExtra("OrganizationItem", adapter.getSelectItem());
            setResult(RESULT_OK, intent);
            finish();
        } else {
            ToastUtils.showToast(this, "请选择机构");
        }
    }

    private void getOrganization() {
        // A failure is ignored and the list stays empty. Each success builds a new adapter, which
        // drops any earlier selection.
        QCMedia.getService(ApiService.class).getOrganizations(parentId, null, new CallBack<List<OrganizationItem>>() {
            @Override
            public void onSuccess(List<OrganizationItem> data) {
                adapter = new OrganizationAdapter(OrganizationActivity.this, data);
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }
}
