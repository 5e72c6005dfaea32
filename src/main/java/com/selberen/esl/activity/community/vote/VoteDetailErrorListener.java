/*
 * Handles a failed vote-detail request: the content view stays hidden, the parsed error is shown
 * as a toast, and the loading shown in init is dismissed.
 */
package com.selberen.esl.activity.community.vote;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class VoteDetailErrorListener implements Response.ErrorListener {
	final VoteDetailActivity activity;
	VoteDetailErrorListener(VoteDetailActivity voteDetailActivity) {
		activity = voteDetailActivity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.svContent.setVisibility(View.GONE);
		activity.showToast(activity.parseError(error));
		activity.hideLoading();
	}
}
