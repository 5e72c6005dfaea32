/*
 * Pull-to-refresh handler for ReportListActivity: a header pull calls rLoad and a footer pull
 * calls loadData.
 */
package com.selberen.esl.activity.home.report;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class ReportListRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final ReportListActivity activity;

    ReportListRefreshListener(final ReportListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(final PullToRefreshBase<ListView> pullToRefreshBase) {
        // Each pull runs exactly one of rLoad(), loadData() or mPullRefreshListView.onRefreshComplete(), with isHeaderShown()
        // checked before isFooterShown().
        if (pullToRefreshBase.isHeaderShown()) {
            activity.rLoad();
        } else if (pullToRefreshBase.isFooterShown()) {
            activity.loadData();
        } else {
            // With neither end showing, no request starts, so the indicator is stopped here
            // directly rather than by a response listener.
            activity.mPullRefreshListView.onRefreshComplete();
        }
    }
}
