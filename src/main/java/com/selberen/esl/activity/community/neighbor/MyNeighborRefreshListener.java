/*
 * Routes a pull-to-refresh gesture: a pulled header calls rLoad, a pulled footer calls loadData,
 * and anything else ends the refresh.
 */
package com.selberen.esl.activity.community.neighbor;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class MyNeighborRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
	final MyNeighborActivity activity;

	MyNeighborRefreshListener(MyNeighborActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		if (refreshView.isHeaderShown()) {
			// 刷新操作
			activity.rLoad();
		} else if (refreshView.isFooterShown()) {
			// 加载操作
			activity.loadData();
		} else {
			// Ends the refresh so the spinner does not stay on when neither end triggered it.
			activity.mPullRefreshListView.onRefreshComplete();
		}
	}
}
