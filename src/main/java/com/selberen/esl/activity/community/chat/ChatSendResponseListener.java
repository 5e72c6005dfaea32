/*
 * After a ChatActivity send, status 0 reloads the conversation from page 1 and clears the input;
 * any other status leaves the text in place and only hides the loading indicator.
 */
package com.selberen.esl.activity.community.chat;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;

class ChatSendResponseListener implements Response.Listener<BaseBean> {

	final ChatActivity activity;

	ChatSendResponseListener(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(BaseBean response) {
		activity.hideLoading();
		if (response.getStatus() == 0) {
			activity.rLoad();
			activity.etContent.setText("");
		}
	}

}
