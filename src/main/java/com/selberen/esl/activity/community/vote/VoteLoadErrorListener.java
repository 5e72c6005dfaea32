/*
 * On a failed list request, stops the refresh spinner and shows the no-data view in place of the
 * list, even if earlier pages were loaded. It then shows and logs the parsed error and dismisses
 * loading.
 */
package com.selberen.esl.activity.community.vote;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.orhanobut.logger.Logger;

class VoteLoadErrorListener implements Response.ErrorListener {
	final VoteActivity activity;
	VoteLoadErrorListener(VoteActivity voteactivity) {
		activity = voteactivity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.mPullRefreshListView.onRefreshComplete();
		
		activity.mListView.setVisibility(View.GONE);
		activity.llNoData.setVisibility(View.VISIBLE);
		
		activity.showToast(activity.parseError(error));
		Logger.e("Error:" + activity.parseError(error), new Object[0]);

		activity.hideLoading();
	}
}
