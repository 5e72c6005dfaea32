package com.selberen.esl.activity.news;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Refresh callback for the activity detail list. Which of isHeaderShown() or isFooterShown() holds decides between rLoad
 * and loadData.
 */
class ActivityPullRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final ActivityDetailActivity activity;

    ActivityPullRefreshListener(ActivityDetailActivity activity) {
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
