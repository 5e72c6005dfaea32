package com.selberen.esl.complaint;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class ComplainEventRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final ComplainEventFragment eventFragment;

    ComplainEventRefreshListener(ComplainEventFragment eventFragment) {
        this.eventFragment = eventFragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // A true isHeaderShown() restarts from page 1 and a true isFooterShown() fetches the next page; otherwise onRefreshComplete() is
        // called without a request.
        if (refreshView.isHeaderShown()) {
            this.eventFragment.reload();
        } else if (refreshView.isFooterShown()) {
            this.eventFragment.loadData();
        } else {
            this.eventFragment.refreshListView.onRefreshComplete();
        }
    }
}
