package com.raltetix.qcmedia.ui.base;

import androidx.fragment.app.Fragment;

/**
 * A tab of the media home that its parent refreshes on pull.
 */
public abstract class BaseMediaFragment extends Fragment {

    /**
     * Called by the parent on pull-to-refresh; implementations reload their content from the
     * server.
     */
    public abstract void refreshData();
}
