/*
 * Handles the reply of a complaint result query for one message. On a successful reply with
 * results it opens either the evaluation screen or the detail screen, passing the results and the
 * message guid.
 */
package com.selberen.esl.adapter.list;

import android.content.Intent;

import com.android.volley.Response;
import com.selberen.esl.activity.community.complaint.ComplaintDetailNewActivity;
import com.selberen.esl.activity.community.complaint.ComplaintEvaluateActivity;
import com.selberen.esl.bean.message.MessageComplainResultsBean;

//投诉结果查询
class ComplainResultListener implements Response.Listener<MessageComplainResultsBean> {
	final MessageSecondListAdapter adapter;
	final String guid;
	ComplainResultListener(MessageSecondListAdapter adapter, String guid) {
		this.adapter = adapter;
		this.guid = guid;
	}

	@Override
	public void onResponse(MessageComplainResultsBean result) {
		// Only status 0 with non-null results opens a screen; any other reply is ignored with no
		// feedback.
		if (result.getStatus() == 0) {
			if (result.getResults() != null) {
				Intent intent = null;
				// Results that carry a workflow node go to the evaluation screen; all others go to
				// the detail screen.
				if (result.getResults().getWorkFlowNode() != null) {
					intent = new Intent(adapter.context, ComplaintEvaluateActivity.class);
				} else {
					intent = new Intent(adapter.context, ComplaintDetailNewActivity.class);
				}
				intent.putExtra("bean", result.getResults());
				// guid is the value given to this listener, not a field taken from the reply.
				intent.putExtra("guid", guid);
				adapter.context.startActivity(intent);
			}
		}
	}
}
