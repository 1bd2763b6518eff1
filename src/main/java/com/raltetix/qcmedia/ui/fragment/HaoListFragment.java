/*
 * Shows a paged list of hao entries for the department id given in the arguments, with
 * pull-to-refresh and load-more. The page field is shared state: refresh and loginSuccess reset it
 * to 1, load-more increments it before the request, and a failed later page steps it back. Every
 * request asks for 20 items. A successful response also overwrites the global subscribe flag.
 */
package com.raltetix.qcmedia.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.qcmedia.sdk.QCMedia;
import com.raltetix.qcmedia.sdk.bean.HaoListBean;
import com.raltetix.qcmedia.sdk.listener.CallBack;
import com.raltetix.qcmedia.sdk.service.ApiService;
import com.raltetix.qcmedia.ui.Constants;
import com.raltetix.qcmedia.ui.GlobalConfig;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.adapter.HaoListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class HaoListFragment extends Fragment {
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private HaoListAdapter adapter;
    /**
     * Starts at 1 and is always the page last requested, since getHaoList reads this field rather
     * than taking the page as a parameter.
     */
    private int page = 1;
    private int departmentId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recyclerview, container, false);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Falls back to department 0 when the key is absent; getArguments itself must not be null.
        departmentId = getArguments().getInt(Constants.INTENT_KEY_DEPARTMENT_ID, 0);
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        recyclerView = view.findViewById(R.id.recycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new HaoListAdapter();
        recyclerView.setAdapter(adapter);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getHaoList(departmentId);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getHaoList(departmentId);
            }
        });
        getHaoList(departmentId);
    }

    /**
     * Lets callers reload from page 1, using the same path as a pull-to-refresh.
     */
    public void loginSuccess() {
        page = 1;
        getHaoList(departmentId);
    }

    /**
     * 获取号属于此栏目的号列表
     */
    private void getHaoList(int id) {
        QCMedia.getService(ApiService.class)
                .getHaoListByDepartmentId(id, page, 20, new CallBack<HaoListBean>() {
                    @Override
                    public void onSuccess(HaoListBean data) {
                        smartRefreshLayout.finishRefresh();
                        // This global flag is overwritten by every successful response, whatever
                        // page it was for.
                        GlobalConfig.isEnabledSubscribe = data.isIsEnabledSubscribe();
                        // The second argument is false only for page 1, so the first page is told
                        // apart from later pages.
                        adapter.setData(data.getItems(), page > 1);
                        // Ends load-more after a 10 ms delay as a success, and marks the list as
                        // having no more data when fewer than 20 items came back; for example, 13
                        // items ends paging.
                        smartRefreshLayout.finishLoadMore(10, true, data.getItems().size() < 20);
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        smartRefreshLayout.finishRefresh(false);
                        smartRefreshLayout.finishLoadMore(false);
                        // A failed later page is undone so that the next load-more asks for the
                        // same page again; page 1 is never decremented.
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }
}
