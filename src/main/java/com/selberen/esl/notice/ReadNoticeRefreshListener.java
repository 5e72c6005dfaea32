package com.selberen.esl.notice;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Pull handler: c() reloads from page 1, b() asks for the next page, anything else only calls j().
 */
class ReadNoticeRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
	final ReadNoticeListFragment owner;

	ReadNoticeRefreshListener(ReadNoticeListFragment owner) {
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
