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
        // A true c() reloads from page 1, a true b() loads the next page, and otherwise j() is
        // called with no request.
        if (refreshView.c()) {
            this.complaintListFragment.reload();
        } else if (refreshView.b()) {
            this.complaintListFragment.loadData();
        } else {
            this.complaintListFragment.refreshListView.j();
        }
    }
}
