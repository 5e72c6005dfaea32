/*
 * Routes pull gestures on the vote list. A pull at the header reloads from page 1 through rLoad, a
 * pull at the footer fetches the next page through loadData, and anything else just ends the
 * refresh.
 */
package com.selberen.esl.activity.community.vote;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class VoteRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
	final VoteActivity activity;
	VoteRefreshListener(VoteActivity voteactivity) {
		this.activity = voteactivity;
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {

		if (refreshView.isHeaderShown()) {
			// 开始位置刷新
			activity.rLoad();
		} else if (refreshView.isFooterShown()) {
			// 结束位置
				activity.loadData();
		} else {
			activity.mPullRefreshListView.onRefreshComplete();
		}

	}
}
