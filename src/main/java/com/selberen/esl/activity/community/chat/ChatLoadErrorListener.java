/*
 * Handles a failed ChatActivity history request: it ends the refresh animation, hides the list and
 * shows the empty view even when pages are already loaded, then toasts the parsed error and hides
 * the loading indicator.
 */
package com.selberen.esl.activity.community.chat;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ChatLoadErrorListener implements Response.ErrorListener {

	final ChatActivity activity;

	ChatLoadErrorListener(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.mPullRefreshListView.onRefreshComplete();
		activity.mListView.setVisibility(View.GONE);
		activity.llNoData.setVisibility(View.VISIBLE);
		activity.showToast(activity.parseError(error));
		activity.hideLoading();
	}

}
