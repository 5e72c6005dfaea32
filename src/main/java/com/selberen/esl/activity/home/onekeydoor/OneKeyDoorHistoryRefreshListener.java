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
        // isHeaderShown() is checked before isFooterShown(), so rLoad alone runs when both hold. onRefreshComplete() runs only when
        // neither holds.
        if (refreshView.isHeaderShown()) {
            activity.rLoad();
        } else if (refreshView.isFooterShown()) {
            activity.loadData();
        } else {
            activity.mPullRefreshListView.onRefreshComplete();
        }
    }
}
