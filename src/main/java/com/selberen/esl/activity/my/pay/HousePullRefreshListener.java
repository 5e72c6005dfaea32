package com.selberen.esl.activity.my.pay;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Routes a pull to rLoad or loadData; in any other state only mPullRefreshListView.onRefreshComplete() runs.
 */
class HousePullRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
	final House2PayActivity activity;
	
	HousePullRefreshListener(House2PayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		// 下拉刷新
		if (refreshView.isHeaderShown()) {
			activity.rLoad();
		} else if (refreshView.isFooterShown()) {
			// 上拉加载更多
			activity.loadData();
		} else {
			activity.mPullRefreshListView.onRefreshComplete();
		}
	}
}
