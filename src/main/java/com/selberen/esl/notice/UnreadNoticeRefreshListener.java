package com.selberen.esl.notice;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Pull handler: c() triggers a reload from page 1, b() loads the next page, and otherwise only j()
 * is called.
 */
class UnreadNoticeRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
	final UnreadNoticeListFragment owner;

	UnreadNoticeRefreshListener(UnreadNoticeListFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		if (refreshView.c()) {
			owner.reload();
		} else if (refreshView.b()) {
			owner.loadNotices();
		} else {
			owner.refreshListView.j();
		}
	}
}
