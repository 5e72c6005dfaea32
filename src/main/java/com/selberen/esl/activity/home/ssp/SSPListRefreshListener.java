package com.selberen.esl.activity.home.ssp;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class SSPListRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    final SSPListActivity activity;

    SSPListRefreshListener(SSPListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // When isHeaderShown() is true, the list restarts at page 1 and the old rows are dropped before
        // loading. Otherwise, if isFooterShown() is false, onRefreshComplete() is called and no request is made. In the
        // remaining case the next page is appended.
        if (refreshView.isHeaderShown()) {
            // start over from the first page
            activity.pageNumber = 1;
            activity.page.setPageNumber(activity.pageNumber);
            activity.data.clear();
            activity.adapter.notifyDataSetChanged();
        } else if (!refreshView.isFooterShown()) {
            activity.mPullRefreshListView.onRefreshComplete();
            return;
        }
        activity.loadData();
    }
}
