package com.selberen.esl.activity.home.steward;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Calls loadData each time the list's last item becomes visible, so scrolling to the end loads
 * without a pull.
 */
class StewardDetailRefreshListener implements PullToRefreshBase.OnLastItemVisibleListener {
    final StewardDetailActivity activity;

    StewardDetailRefreshListener(StewardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLastItemVisible() {
        activity.loadData();
    }
}
