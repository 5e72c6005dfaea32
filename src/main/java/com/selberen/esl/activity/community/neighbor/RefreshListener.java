/*
 * Loads more replies in NeighborDetailActivity by calling loadData() each time the list's last
 * item scrolls into view.
 */
package com.selberen.esl.activity.community.neighbor;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class RefreshListener implements PullToRefreshBase.OnLastItemVisibleListener {
    final NeighborDetailActivity activity;

    RefreshListener(NeighborDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLastItemVisible() {
        activity.loadData();
    }
}
