package com.selberen.esl.complaint;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class ComplainUnderwayRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final ComplainUnderwayFragment underwayFragment;

    ComplainUnderwayRefreshListener(ComplainUnderwayFragment underwayFragment) {
        this.underwayFragment = underwayFragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // A true c() reloads from page 1; a true b() loads the next page; otherwise only j() is
        // called.
        if (refreshView.c()) {
            this.underwayFragment.reload();
        } else if (refreshView.b()) {
            this.underwayFragment.loadData();
        } else {
            this.underwayFragment.refreshListView.j();
        }
    }
}
