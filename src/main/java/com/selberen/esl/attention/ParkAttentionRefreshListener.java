package com.selberen.esl.attention;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * isHeaderShown() restarts from page one and isFooterShown() appends the next page; otherwise nothing is requested and
 * only onRefreshComplete() runs.
 */
class ParkAttentionRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final ParkAttentionFragment fragment;

    ParkAttentionRefreshListener(ParkAttentionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        if (refreshView.isHeaderShown()) {
            this.fragment.refresh();
        } else if (refreshView.isFooterShown()) {
            this.fragment.loadData();
        } else {
            this.fragment.refreshListView.onRefreshComplete();
        }
    }
}
