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
        // c() restarts from page one and b() appends the next page; otherwise no request is made
        // and only j() runs.
        if (refreshView.c()) {
            this.fragment.refresh();
        } else if (refreshView.b()) {
            this.fragment.loadData();
        } else {
            this.fragment.refreshListView.j();
        }
    }
}
