package com.selberen.esl.activity.community.quickrepair;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Pull-to-refresh callback for the detail list. It loads no data itself and only calls j() on the
 * activity's list when both checks fail.
 */
class PullUpRefreshListener implements PullToRefreshBase.f_2<ListView> {
    final QuickRepairDetailActivity activity;

    PullUpRefreshListener(QuickRepairDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(PullToRefreshBase<ListView> refreshView) {
        if (!refreshView.c() && !refreshView.b()) {
            this.activity.mPullRefreshListView.j();
        }
    }
}
