package com.selberen.esl.activity.home.report;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class ReportListRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final ReportListActivity activity;

    ReportListRefreshListener(final ReportListActivity activity2) {
        activity = activity2;
    }

    @Override
    public void onRefresh(final PullToRefreshBase<ListView> pullToRefreshBase) {
        // Each pull runs exactly one of rLoad(), loadData() or mPullRefreshListView.j(), with c()
        // checked before b().
        if (pullToRefreshBase.c()) {
            activity.rLoad();
        } else if (pullToRefreshBase.b()) {
            activity.loadData();
        } else {
            activity.mPullRefreshListView.j();
        }
    }
}
