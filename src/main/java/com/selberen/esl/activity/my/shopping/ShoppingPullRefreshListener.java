/*
 * Routes pull-to-refresh on the goods grid. A header pull calls rLoad and a footer pull calls
 * loadData. If neither is shown, the refresh is simply completed so the spinner does not stay up.
 */
package com.selberen.esl.activity.my.shopping;

import com.handmark.pulltorefresh.library.HeaderGridView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

class ShoppingPullRefreshListener implements PullToRefreshBase.OnRefreshListener<HeaderGridView> {
	final ShoppingActivity activity;

	ShoppingPullRefreshListener(ShoppingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(PullToRefreshBase<HeaderGridView> refreshView) {
		if (refreshView.isHeaderShown()) {
			activity.rLoad();
		} else if (refreshView.isFooterShown()) {
			activity.loadData();
		} else {
			activity.mPullRefreshListView.onRefreshComplete();
		}
	}
}
