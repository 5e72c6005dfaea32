package com.selberen.esl.activity.sys;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class ParkRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final ChooseParkActivity activity;

    ParkRefreshListener(ChooseParkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        if (refreshView.c()) {
            activity.rLoad();
        } else if (!refreshView.b()) {
            activity.mPullRefreshListView.j();
        }
    }
}
