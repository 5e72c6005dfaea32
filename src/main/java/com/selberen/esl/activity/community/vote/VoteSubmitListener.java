/*
 * Dismisses the submitting indicator and reports the vote outcome as a toast, success on status 0
 * and failure otherwise; the screen stays open either way.
 */
package com.selberen.esl.activity.community.vote;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;

class VoteSubmitListener implements Response.Listener<BaseBean> {
	final VoteDetailActivity activity;
	VoteSubmitListener(VoteDetailActivity voteDetailActivity) {
		activity = voteDetailActivity;
	}

	@Override
	public void onResponse(BaseBean result) {
		activity.hideLoading();
		if (result.getStatus() == 0) {
			activity.showToast("投票成功");
		} else {
			activity.showToast("投票失败");
		}
	}
}
