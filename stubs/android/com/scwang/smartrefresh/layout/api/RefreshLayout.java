/*
 * Stand-in of SmartRefreshLayout 1.x for this app: the handle the refresh and load-more listeners
 * receive, to end the running refresh or load-more. Only the members SmartRefreshLayout provides.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    RefreshLayout setEnableLoadMore(boolean enabled);
}
