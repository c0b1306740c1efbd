// Stands in for the smart-refresh layout library: a container that offers refresh (pull down)
// and load-more (pull up) to a listener.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public interface RefreshLayout {
    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    RefreshLayout setEnableLoadMore(boolean enabled);

    /** Starts a refresh as if pulled down; false when one is already running. */
    boolean autoRefresh();

    /** Starts a load-more as if pulled up; false when off or one is already running. */
    boolean autoLoadMore();

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
