package com.selberen.esl.complaint;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class ComplainOverRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final ComplainOverFragment complainOverFragment;

    ComplainOverRefreshListener(ComplainOverFragment complainOverFragment) {
        this.complainOverFragment = complainOverFragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // A true c() restarts from page 1 and a true b() requests the next page; with neither, j()
        // is called and no request is made.
        if (refreshView.c()) {
            this.complainOverFragment.reload();
        } else if (refreshView.b()) {
            this.complainOverFragment.loadData();
        } else {
            this.complainOverFragment.refreshListView.j();
        }
    }
}
