package com.selberen.esl.activity.news;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Refresh callback for the news detail list. Which of isHeaderShown() or isFooterShown() holds decides between rLoad and
 * loadData.
 */
class NewsDetailsPullRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final NewsDetailsActivity activity;

    NewsDetailsPullRefreshListener(NewsDetailsActivity activity) {
        this.activity = activity;
    }

    public void onRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        if (pullToRefreshBase.isHeaderShown()) {
            this.activity.rLoad();
        } else if (pullToRefreshBase.isFooterShown()) {
            this.activity.loadData();
        } else {
            // If neither isHeaderShown() nor isFooterShown() holds, only onRefreshComplete() runs and nothing is loaded.
            this.activity.mPullRefreshListView.onRefreshComplete();
        }
    }
}
