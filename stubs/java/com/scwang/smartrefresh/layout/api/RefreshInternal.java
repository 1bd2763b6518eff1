// Stand-in for SmartRefreshLayout 1.x (not the real SDK).
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Only two of the library's callbacks are here; a header or footer gets no moving, animation-start
 * or finish calls.
 */
public interface RefreshInternal {
    View getView();

    void onStateChanged(RefreshLayout layout, RefreshState state);
}
