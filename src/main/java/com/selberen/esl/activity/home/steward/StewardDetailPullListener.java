/*
 * Routes the pull gesture on the detail screen's reply list back into StewardDetailActivity: a
 * pull that shows the header calls rLoad, one that shows the footer calls loadData.
 */
package com.selberen.esl.activity.home.steward;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class StewardDetailPullListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final StewardDetailActivity activity;

    StewardDetailPullListener(StewardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        //如果是下拉刷新
        if (refreshView.isHeaderShown()) {
            activity.rLoad();
            //如果是上拉加载更多
        } else if (refreshView.isFooterShown()) {
            activity.loadData();
        } else {
            // Neither state: no request is made, only onRefreshComplete() is called.
            activity.mPullRefreshListView.onRefreshComplete();
        }
    }
}
