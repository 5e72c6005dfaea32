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
        // A true isHeaderShown() reloads from page 1; a true isFooterShown() loads the next page; otherwise only onRefreshComplete() is
        // called.
        if (refreshView.isHeaderShown()) {
            this.underwayFragment.reload();
        } else if (refreshView.isFooterShown()) {
            this.underwayFragment.loadData();
        } else {
            this.underwayFragment.refreshListView.onRefreshComplete();
        }
    }
}
