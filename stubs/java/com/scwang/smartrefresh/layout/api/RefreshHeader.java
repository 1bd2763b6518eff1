// Stand-in for SmartRefreshLayout 1.x (not the real SDK).
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
