package com.selberen.esl.complaint;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class ComplainListRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final ComplaintListFragment complaintListFragment;

    ComplainListRefreshListener(ComplaintListFragment complaintListFragment) {
        this.complaintListFragment = complaintListFragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // A true isHeaderShown() reloads from page 1, a true isFooterShown() loads the next page, and otherwise onRefreshComplete() is
        // called with no request.
        if (refreshView.isHeaderShown()) {
            this.complaintListFragment.reload();
        } else if (refreshView.isFooterShown()) {
            this.complaintListFragment.loadData();
        } else {
            this.complaintListFragment.refreshList.onRefreshComplete();
        }
    }
}
