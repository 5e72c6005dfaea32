/*
 * Applies a ChatActivity history response. On status 0 it adopts the server's page object,
 * advances paging, puts the rows in front and scrolls to the end. Otherwise it shows the empty
 * view only when nothing is loaded. Both paths hide the loading indicator and end the refresh
 * animation.
 */
package com.selberen.esl.activity.community.chat;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.chat.ChatResultsBean;

class ChatLoadResponseListener implements Response.Listener<ChatResultsBean> {

	final ChatActivity activity;

	ChatLoadResponseListener(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(ChatResultsBean response) {
		activity.hideLoading();
		if (response.getStatus() == 0) {
			activity.page = response.getResults().getPage();
			// Example: the first load sends page 1; here pageNumber becomes 2 and is written into
			// the new page object, so the next pull asks for page 2.
			activity.pageNumber++;
			activity.page.setPageNumber(activity.pageNumber);
			activity.mList.addAll(0, response.getResults().getRet());
			activity.mListView.setVisibility(View.VISIBLE);
			activity.llNoData.setVisibility(View.GONE);
			activity.mAdapter.setData(activity.mList);
			activity.mAdapter.notifyDataSetChanged();
			activity.mListView.setSelection(activity.mListView.getCount() - 1);
		} else if (activity.mList.isEmpty()) {
			// A nonzero status shows the empty view only when no earlier page is on screen.
			activity.mListView.setVisibility(View.GONE);
			activity.llNoData.setVisibility(View.VISIBLE);
		}
		activity.mPullRefreshListView.onRefreshComplete();
	}

}
