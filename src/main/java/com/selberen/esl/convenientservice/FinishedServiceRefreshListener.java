package com.selberen.esl.convenientservice;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class FinishedServiceRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final FinishedServiceFragment fragment;

    FinishedServiceRefreshListener(final FinishedServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // One check restarts at page one and the other appends the next page. When neither holds,
        // only the list's onRefreshComplete() runs.
        if (refreshView.isHeaderShown())
            fragment.reload();
        else if (refreshView.isFooterShown()) {
            fragment.loadData();
        } else {
            fragment.refreshList.onRefreshComplete();
        }
    }
}
