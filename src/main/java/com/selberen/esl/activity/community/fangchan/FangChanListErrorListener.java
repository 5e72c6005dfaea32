/*
 * Handles a failed listing request by ending the pull-to-refresh, replacing the list with the
 * no-data view even if earlier pages were shown, and toasting the parsed error.
 */
package com.selberen.esl.activity.community.fangchan;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class FangChanListErrorListener implements Response.ErrorListener {

	final FangChanActivity activity;

	FangChanListErrorListener(FangChanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.mPullRefreshListView.onRefreshComplete();
		activity.mListView.setVisibility(View.GONE);
		activity.llNoData.setVisibility(View.VISIBLE);
		activity.showToast(activity.parseError(error));
		activity.hideLoading();
	}
}
