/*
 * Handles a failed unread-notice request by stopping the refresh indicator, hiding the list,
 * showing the error layout and hiding the loading indicator.
 */
package com.selberen.esl.notice;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UnreadNoticeErrorListener implements Response.ErrorListener {
	final UnreadNoticeListFragment owner;

	UnreadNoticeErrorListener(UnreadNoticeListFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onErrorResponse(VolleyError err) {
		owner.refreshListView.onRefreshComplete();
		owner.listView.setVisibility(View.GONE);
		owner.errorLayout.setVisibility(View.VISIBLE);
		owner.hideLoading();
	}
}
