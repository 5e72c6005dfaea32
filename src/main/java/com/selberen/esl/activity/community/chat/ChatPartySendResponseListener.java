/*
 * After a ChatPartyActivity send, status 0 reloads the group history from page 1 and empties the
 * input; any other status keeps the typed text and only hides the loading indicator.
 */
package com.selberen.esl.activity.community.chat;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;

class ChatPartySendResponseListener implements Response.Listener<BaseBean> {

	final ChatPartyActivity activity;

	ChatPartySendResponseListener(ChatPartyActivity activity) {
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
