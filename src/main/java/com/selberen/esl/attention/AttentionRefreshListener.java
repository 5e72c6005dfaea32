package com.selberen.esl.attention;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class AttentionRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final AttentionFragment fragment;

    AttentionRefreshListener(AttentionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // isHeaderShown() restarts from page one and isFooterShown() appends the next page; otherwise no request is made
        // and only onRefreshComplete() runs.
        if (refreshView.isHeaderShown()) {
            this.fragment.refresh();
        } else if (refreshView.isFooterShown()) {
            this.fragment.loadData();
        } else {
            this.fragment.refreshListView.onRefreshComplete();
        }
    }
}
