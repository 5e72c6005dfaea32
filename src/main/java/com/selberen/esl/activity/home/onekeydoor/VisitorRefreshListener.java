package com.selberen.esl.activity.home.onekeydoor;

import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class VisitorRefreshListener implements PullToRefreshBase.OnRefreshListener<ScrollView> {
    final VisitorActivity activity;

    VisitorRefreshListener(VisitorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // isHeaderShown() takes precedence over isFooterShown(). With isHeaderShown() the activity's rLoad runs, with isFooterShown() its loadData
        // runs, and with neither only onRefreshComplete() is called.
        if (refreshView.isHeaderShown()) {
            this.activity.rLoad();
        } else if (refreshView.isFooterShown()) {
            this.activity.loadData();
        } else {
            this.activity.mPullRefreshListView.onRefreshComplete();
        }
    }
}
