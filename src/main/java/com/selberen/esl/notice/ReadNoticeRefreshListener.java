package com.selberen.esl.notice;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Pull handler: isHeaderShown() reloads from page 1, isFooterShown() asks for the next page, anything else only calls onRefreshComplete().
 */
class ReadNoticeRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
	final ReadNoticeListFragment owner;

	ReadNoticeRefreshListener(ReadNoticeListFragment owner) {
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
