package com.selberen.esl.activity.community.vote;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;

class VoteSetMessageListener implements Response.Listener<BaseBean> {
	final VoteActivity activity;
	VoteSetMessageListener(VoteActivity voteactivity) {
		activity = voteactivity;
	}

	@Override
	public void onResponse(BaseBean arg0) {
		// Only status 0 is acted on; any other status passes silently.
		if (arg0.getStatus() == 0) {
			d.h.a.e_2.b("设置已读成功", new Object[0]);
		}
	}
}
