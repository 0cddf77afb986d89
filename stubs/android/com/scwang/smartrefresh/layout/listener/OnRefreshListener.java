/*
 * Stand-in of SmartRefreshLayout 1.x for this app: called when the user pulls the content down
 * far enough at its top.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
