/*
 * Pull-to-refresh handler for OneKeyDoorActivity. A header pull calls rLoad and a footer pull
 * calls loadData on the activity.
 */
package com.selberen.esl.activity.home.onekeydoor;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class OneKeyDoorRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final OneKeyDoorActivity activity;

    OneKeyDoorRefreshListener(OneKeyDoorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // isHeaderShown() is checked before isFooterShown(), so rLoad alone runs when both hold.
        if (refreshView.isHeaderShown()) {
            activity.rLoad();
        } else if (refreshView.isFooterShown()) {
            activity.loadData();
        } else {
            // With neither edge shown no load is started, so the refresh state is closed here
            // directly.
            activity.mPullRefreshListView.onRefreshComplete();
        }
    }
}
