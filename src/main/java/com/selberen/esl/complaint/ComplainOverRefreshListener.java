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
        // A true isHeaderShown() restarts from page 1 and a true isFooterShown() requests the next page; with neither, onRefreshComplete()
        // is called and no request is made.
        if (refreshView.isHeaderShown()) {
            this.complainOverFragment.reload();
        } else if (refreshView.isFooterShown()) {
            this.complainOverFragment.loadData();
        } else {
            this.complainOverFragment.refreshListView.onRefreshComplete();
        }
    }
}
