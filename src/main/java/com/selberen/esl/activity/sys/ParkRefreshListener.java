/*
 * Pull-to-refresh handler for the park chooser: a pull from the header reloads the list, and a
 * refresh with neither header nor footer shown is ended at once.
 */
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
        if (refreshView.isHeaderShown()) {
            activity.rLoad();
        } else if (!refreshView.isFooterShown()) {
            activity.mPullRefreshListView.onRefreshComplete();
        }
    }
}
