package com.selberen.esl.notice;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Pull handler: isHeaderShown() triggers a reload from page 1, isFooterShown() loads the next page, and otherwise only onRefreshComplete()
 * is called.
 */
class UnreadNoticeRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
	final UnreadNoticeListFragment owner;

	UnreadNoticeRefreshListener(UnreadNoticeListFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		if (refreshView.isHeaderShown()) {
			owner.reload();
		} else if (refreshView.isFooterShown()) {
			owner.loadNotices();
		} else {
			owner.refreshListView.onRefreshComplete();
		}
	}
}
