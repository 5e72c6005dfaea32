/*
 * Routes a pull on ReportPoliceActivity's list: a header pull calls rLoad and a footer pull calls
 * loadData.
 */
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
        // Per pull, exactly one of rLoad(), loadData() or mPullRefreshListView.onRefreshComplete() runs, and isHeaderShown()
        // is tested before isFooterShown().
        if (pullToRefreshBase.isHeaderShown()) {
            activity.rLoad();
        } else if (pullToRefreshBase.isFooterShown()) {
            activity.loadData();
        } else {
            // No request starts on this branch, so the refresh indicator is closed here instead of
            // waiting for a response listener to do it.
            activity.mPullRefreshListView.onRefreshComplete();
        }
    }
}
