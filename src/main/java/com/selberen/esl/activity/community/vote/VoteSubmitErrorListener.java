/*
 * On a failed vote submission, shows the parsed error as a toast and dismisses the submitting
 * indicator that vote() showed.
 */
package com.selberen.esl.activity.community.vote;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class VoteSubmitErrorListener implements Response.ErrorListener {
	final VoteDetailActivity activity;
	VoteSubmitErrorListener(VoteDetailActivity voteDetailActivity) {
		activity = voteDetailActivity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.showToast(activity.parseError(error));
		activity.hideLoading();
	}
}
