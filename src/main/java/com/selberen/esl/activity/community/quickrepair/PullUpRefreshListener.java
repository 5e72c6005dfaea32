package com.selberen.esl.activity.community.quickrepair;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Pull-to-refresh callback for the detail list. It loads no data itself and only calls onRefreshComplete() on the
 * activity's list when both checks fail.
 */
class PullUpRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final QuickRepairDetailActivity activity;

    PullUpRefreshListener(QuickRepairDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        if (!refreshView.isHeaderShown() && !refreshView.isFooterShown()) {
            this.activity.mPullRefreshListView.onRefreshComplete();
        }
    }
}
