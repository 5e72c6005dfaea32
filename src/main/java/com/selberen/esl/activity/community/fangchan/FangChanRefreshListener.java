package com.selberen.esl.activity.community.fangchan;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Routes pull gestures from FangChanActivity's list back to that activity's own loaders.
 */
class FangChanRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

	final FangChanActivity activity;

	FangChanRefreshListener(FangChanActivity activity) {
		this.activity = activity;
	}

	// Header pull reloads from the first page, footer pull loads the next page.
	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		if (refreshView.isHeaderShown()) {
			activity.rLoad();
		} else if (refreshView.isFooterShown()) {
			activity.loadData();
		} else {
			activity.mPullRefreshListView.onRefreshComplete();
		}
	}
}
