package com.selberen.esl.attention;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * c() restarts from page one and b() appends the next page; otherwise nothing is requested and
 * only j() runs.
 */
class ParkAttentionRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final ParkAttentionFragment fragment;

    ParkAttentionRefreshListener(ParkAttentionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        if (refreshView.c()) {
            this.fragment.refresh();
        } else if (refreshView.b()) {
            this.fragment.loadData();
        } else {
            this.fragment.refreshListView.j();
        }
    }
}
