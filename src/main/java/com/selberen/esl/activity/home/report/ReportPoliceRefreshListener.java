package com.selberen.esl.activity.home.report;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class ReportPoliceRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final ReportPoliceActivity activity;

    ReportPoliceRefreshListener(final ReportPoliceActivity reportPoliceActivity) {
        activity = reportPoliceActivity;
    }

    @Override
    public void onRefresh(final PullToRefreshBase<ListView> pullToRefreshBase) {
        // Per pull, exactly one of rLoad(), loadData() or mPullRefreshListView.j() runs, and c()
        // is tested before b().
        if (pullToRefreshBase.c()) {
            activity.rLoad();
        } else if (pullToRefreshBase.b()) {
            activity.loadData();
        } else {
            activity.mPullRefreshListView.j();
        }
    }
}
