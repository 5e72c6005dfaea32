package com.selberen.esl.activity.my.pay;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Routes a pull to rLoad or loadData; in any other state only mPullRefreshListView.j() runs.
 */
class HousePullRefreshListener implements PullToRefreshBase.f_2<ListView> {
	final House2PayActivity activity;
	
	HousePullRefreshListener(House2PayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(PullToRefreshBase<ListView> refreshView) {
		// 下拉刷新
		if (refreshView.c()) {
			activity.rLoad();
		} else if (refreshView.b()) {
			// 上拉加载更多
			activity.loadData();
		} else {
			activity.mPullRefreshListView.j();
		}
	}
}
