package com.selberen.esl.activity.my.attention;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class AttentionMineRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final AttentionMineActivity activity;

    AttentionMineRefreshListener(AttentionMineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // Calls rLoad or loadData depending on the two checks on refreshView. When neither holds,
        // nothing loads and only onRefreshComplete() is called on the list.
        if (refreshView.isHeaderShown()) {
            activity.rLoad();
        } else if (refreshView.isFooterShown()) {
            activity.loadData();
        } else {
            activity.mPullRefreshListView.onRefreshComplete();
        }
    }
}
