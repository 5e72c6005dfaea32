/*
 * Handles a setmessage response for VoteActivity: it logs on status 0 and otherwise does nothing,
 * with no toast or view change.
 */
package com.selberen.esl.activity.community.vote;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;
import com.orhanobut.logger.Logger;

class VoteSetMessageListener implements Response.Listener<BaseBean> {
	final VoteActivity activity;
	VoteSetMessageListener(VoteActivity voteactivity) {
		activity = voteactivity;
	}

	@Override
	public void onResponse(BaseBean bean) {
		if (bean.getStatus() == 0) {
			Logger.e("设置已读成功", new Object[0]);
		}
	}
}
