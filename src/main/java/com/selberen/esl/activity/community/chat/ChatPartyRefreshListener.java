/*
 * Routes a pull on ChatPartyActivity's list: a header pull loads the next page, a footer pull
 * restarts from page 1 through rLoad, and any other state just ends the refresh so the indicator
 * does not stay visible.
 */
package com.selberen.esl.activity.community.chat;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class ChatPartyRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

	final ChatPartyActivity activity;

	ChatPartyRefreshListener(ChatPartyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		if (refreshView.isHeaderShown()) {
			// 下拉刷新操作
			activity.loadData();
		} else if (refreshView.isFooterShown()) {
			activity.rLoad();
		}else{
			activity.mPullRefreshListView.onRefreshComplete();
		}
	}

}
