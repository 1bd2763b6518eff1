/*
 * Shows matrix items in a four-column grid whose first item spans the full width. onViewCreated
 * sets up the layout manager and then calls refreshData, which the parent may also call. Each
 * successful matrices response replaces the adapter with a new MediaMatrixAdapter over the
 * returned list.
 */
package com.raltetix.qcmedia.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.qcmedia.sdk.QCMedia;
import com.raltetix.qcmedia.sdk.bean.HaoItem;
import com.raltetix.qcmedia.sdk.listener.CallBack;
import com.raltetix.qcmedia.sdk.service.ApiService;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.adapter.MediaMatrixAdapter;
import com.raltetix.qcmedia.ui.base.BaseMediaFragment;

import java.util.List;

/**
 * 矩阵 tab: the "all haos" header, then the matrix tags four to a row.
 */
public class MediaMatrixFragment extends BaseMediaFragment {
    private RecyclerView recyclerView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_media_ranking, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recycleview);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 0 takes all 4 spans and every other item 1; e.g. items 1 to 4 fill the
                // second row and items 5 to 8 the third.
                return position == 0 ? 4 : 1;
            }
        });
        recyclerView.setLayoutManager(manager);
        refreshData();
    }

    @Override
    public void refreshData() {
        QCMedia.getService(ApiService.class).matrices(new CallBack<List<HaoItem>>() {
            @Override
            public void onSuccess(List<HaoItem> data) {
                // The response may arrive after the fragment has detached; with no context, no
                // adapter is built.
                if (getContext() != null) {
                    recyclerView.setAdapter(new MediaMatrixAdapter(getContext(), data));
                }
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }
}
