package com.selberen.esl.convenientservice;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class UnfinishedServiceRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final UnfinishedServiceFragment fragment;

    UnfinishedServiceRefreshListener(final UnfinishedServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // The first check restarts at page one via reload, and the second appends the next page
        // via loadData. Otherwise only the list's onRefreshComplete() runs.
        if (refreshView.isHeaderShown())
            fragment.reload();
        else if (refreshView.isFooterShown()) {
            fragment.loadData();
        } else {
            fragment.refreshList.onRefreshComplete();
        }
    }
}
