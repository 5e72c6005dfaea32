/*
 * Calls loadData on NewsDetailsActivity whenever the pull-to-refresh list reports that its last
 * item has become visible, so scrolling to the end pages in more data.
 */
package com.selberen.esl.activity.news;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class NewsDetailsLoadMoreListener implements PullToRefreshBase.OnLastItemVisibleListener {
    final NewsDetailsActivity activity;

    NewsDetailsLoadMoreListener(NewsDetailsActivity activity) {
        this.activity = activity;
    }

    public void onLastItemVisible() {
        this.activity.loadData();
    }
}
