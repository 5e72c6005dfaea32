/*
 * Reports a failed ChatPartyActivity send by toasting the parsed error and hiding the loading
 * indicator, leaving the typed text and the list unchanged.
 */
package com.selberen.esl.activity.community.chat;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ChatPartySendErrorListener implements Response.ErrorListener {

	final ChatPartyActivity activity;

	ChatPartySendErrorListener(ChatPartyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.showToast(activity.parseError(error));
		activity.hideLoading();
	}

}
