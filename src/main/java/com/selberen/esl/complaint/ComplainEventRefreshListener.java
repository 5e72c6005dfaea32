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
        // A true c() restarts from page 1 and a true b() fetches the next page; otherwise j() is
        // called without a request.
        if (refreshView.c()) {
            this.eventFragment.reload();
        } else if (refreshView.b()) {
            this.eventFragment.loadData();
        } else {
            this.eventFragment.refreshListView.j();
        }
    }
}
