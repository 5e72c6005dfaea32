/*
 * Handles a failed setmessage request for VoteActivity by showing the parsed error as a toast and
 * logging it; views and loading are left as they are.
 */
package com.selberen.esl.activity.community.vote;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.orhanobut.logger.Logger;

class VoteSetMessageErrorListener implements Response.ErrorListener {
	final VoteActivity activity;
	VoteSetMessageErrorListener(VoteActivity voteactivity) {
		activity = voteactivity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.showToast(activity.parseError(error));
		Logger.e("Error:" + activity.parseError(error), new Object[0]);
	}
}
