package com.selberen.esl.activity.home.onekeydoor;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class OneKeyDoorHistoryRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final OneKeyDoorHistoryActivity activity;

    OneKeyDoorHistoryRefreshListener(OneKeyDoorHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // c() is checked before b(), so rLoad alone runs when both hold. j() runs only when
        // neither holds.
        if (refreshView.c()) {
            activity.rLoad();
        } else if (refreshView.b()) {
            activity.loadData();
        } else {
            activity.mPullRefreshListView.j();
        }
    }
}
