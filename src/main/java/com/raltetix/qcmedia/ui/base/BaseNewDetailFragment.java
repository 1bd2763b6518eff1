/*
 * Fixes the setup order for article detail fragments: onCreateView inflates getLayoutResourceId,
 * then onViewCreated runs initView on the root before setDetail. Subclasses can therefore rely on
 * the views found in initView when the detail arrives.
 */
package com.raltetix.qcmedia.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.raltetix.qcmedia.sdk.bean.ArticleDetail;

/**
 * Base of the article bodies: inflates the layout, then initView, then setDetail with the
 * "INTENT_KEY_ARTICLE" argument.
 */
public abstract class BaseNewDetailFragment extends Fragment {

    public abstract int getLayoutResourceId();

    public abstract void initView(View root);

    public abstract void setDetail(ArticleDetail detail);

    /**
     * A text scale factor for the body; each subclass decides how it maps to a size.
     */
    public abstract void setContentSize(float scale);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResourceId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        // With no arguments or no detail, setDetail is skipped and only the initialized views
        // remain.
        if (getArguments() != null) {
            ArticleDetail detail = (ArticleDetail) getArguments().getSerializable("INTENT_KEY_ARTICLE");
            if (detail != null) {
                setDetail(detail);
            }
        }
    }
}
