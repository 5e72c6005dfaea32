package com.selberen.esl.activity.news;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Refresh callback for the activity detail list. Which of c() or b() holds decides between rLoad
 * and loadData.
 */
class ActivityPullRefreshListener implements PullToRefreshBase.f_2<ListView> {
    final ActivityDetailActivity activity;

    ActivityPullRefreshListener(ActivityDetailActivity activity) {
        this.activity = activity;
    }

    public void a(PullToRefreshBase<ListView> pullToRefreshBase) {
        if (pullToRefreshBase.c()) {
            this.activity.rLoad();
        } else if (pullToRefreshBase.b()) {
            this.activity.loadData();
        } else {
            // If neither c() nor b() holds, only j() runs and nothing is loaded.
            this.activity.mPullRefreshListView.j();
        }
    }
}
