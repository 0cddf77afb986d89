/*
 * Stand-in of SmartRefreshLayout 1.x for this app: called when the user pulls the content up far
 * enough at its bottom.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
