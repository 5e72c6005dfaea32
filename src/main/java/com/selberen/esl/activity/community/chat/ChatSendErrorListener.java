/*
 * Reports a failed ChatActivity send with a toast of the parsed error and hides the loading
 * indicator; the input text and list stay as they were.
 */
package com.selberen.esl.activity.community.chat;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ChatSendErrorListener implements Response.ErrorListener {

	final ChatActivity activity;

	ChatSendErrorListener(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.showToast(activity.parseError(error));
		activity.hideLoading();
	}

}
