/*
 * Shows all haos grouped by department. The department list loads first and its first entry opens
 * by default. Each tap replaces the right-hand HaoListFragment with one for that department id. A
 * search runs within the department last opened and shows up to 50 results in an overlay list. The
 * overlay hides again when a department opens or the keyword is blank. departmentId links the two
 * paths, so a search before any department opens sends 0.
 */
package com.raltetix.qcmedia.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.qcmedia.sdk.QCMedia;
import com.raltetix.qcmedia.sdk.bean.HaoListBean;
import com.raltetix.qcmedia.sdk.bean.OrganizationItem;
import com.raltetix.qcmedia.sdk.listener.CallBack;
import com.raltetix.qcmedia.sdk.service.ApiService;
import com.raltetix.qcmedia.ui.Constants;
import com.raltetix.qcmedia.ui.GlobalConfig;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.adapter.HaoFullOrganizationAdapter;
import com.raltetix.qcmedia.ui.adapter.HaoListAdapter;
import com.raltetix.qcmedia.ui.base.BaseActivity;
import com.raltetix.qcmedia.ui.fragment.HaoListFragment;
import com.raltetix.qcmedia.ui.utils.ToastUtils;

import java.util.List;

/**
 * 全部号: departments on the left, the chosen department's haos on the right; a keyword searches
 * the chosen department.
 */
public class HaoFullActivity extends BaseActivity {
    /**
     * Holds the id of the department last opened; it stays 0 until a department is opened.
     */
    private int departmentId;
    private EditText etSearch;
    private RecyclerView rvSearch;
    private HaoListAdapter searchAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWhiteStatusBarColor();
        setContentView(R.layout.qc_activity_hao_full);
        ((TextView) findViewById(R.id.tv_title)).setText("全部号");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        etSearch = findViewById(R.id.et_search);
        rvSearch = findViewById(R.id.rv_search);
        rvSearch.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new HaoListAdapter();
        rvSearch.setAdapter(searchAdapter);
        findViewById(R.id.tv_search).setOnClickListener(v -> search());
        // The keyboard's search action runs the same search as the button. Returning true consumes
        // it, while other actions fall through to the default handling.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        RecyclerView rvOrganization = findViewById(R.id.rv_organization);
        rvOrganization.setLayoutManager(new LinearLayoutManager(this));
        QCMedia.getService(ApiService.class).getDepartment(new CallBack<List<OrganizationItem>>() {
            @Override
            public void onSuccess(List<OrganizationItem> data) {
                // The adapter is created only after the departments arrive, so until then the left
                // list has no adapter.
                rvOrganization.setAdapter(new HaoFullOrganizationAdapter(HaoFullActivity.this, data, new HaoFullOrganizationAdapter.OnItemClickListener() {
                    @Override
                    public void itemClick(int pos, OrganizationItem item) {
                        showDepartment(item.getId());
                    }
                }));
                // Guards against an empty list: with no departments nothing opens, and search
                // stays scoped to department 0.
                if (!data.isEmpty()) {
                    showDepartment(data.get(0).getId());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showToast(HaoFullActivity.this, msg);
            }
        });
    }

    private void showDepartment(int id) {
        departmentId = id;
        // Hides any search results, so the newly opened department's list is what shows.
        rvSearch.setVisibility(View.GONE);
        HaoListFragment fragment = new HaoListFragment();
        Bundle args = new Bundle();
        args.putInt(Constants.INTENT_KEY_DEPARTMENT_ID, id);
        fragment.setArguments(args);
        // Each call builds a new fragment and replaces the old one, even for the same id.
        // commitAllowingStateLoss lets the replace go through after the activity state has been
        // saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss();
    }

    private void search() {
        // trim makes a keyword of only spaces count as empty.
        String keyword = etSearch.getText().toString().trim();
        // An empty keyword only hides the results; no request is made.
        if (TextUtils.isEmpty(keyword)) {
            rvSearch.setVisibility(View.GONE);
            return;
        }
        // Asks for page 1 with 50 rows; there is no load-more here, so results past the 50th are
        // not shown.
        QCMedia.getService(ApiService.class).haoSearch(keyword, departmentId, 1, 50, new CallBack<HaoListBean>() {
            @Override
            public void onSuccess(HaoListBean data) {
                // Copies the page-level subscribe flag into GlobalConfig before the adapter is
                // filled, so code reading GlobalConfig sees the value from this answer.
                GlobalConfig.isEnabledSubscribe = data.isIsEnabledSubscribe();
                searchAdapter.setData(data.getItems(), false);
                rvSearch.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showToast(HaoFullActivity.this, msg);
            }
        });
    }

    @Override
    protected void loginSuccess() {
        super.loginSuccess();
        // Forwards the login only to a HaoListFragment in the container; the search results are
        // not reloaded.
        if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof HaoListFragment) {
            ((HaoListFragment) getSupportFragmentManager().findFragmentById(R.id.container)).loginSuccess();
        }
    }
}
