/*
 * Handles a failed neighbor list request: ends the pull-to-refresh, hides the list in favour of
 * the no-data view even if rows loaded earlier, toasts the parsed error and hides loading.
 */
package com.selberen.esl.activity.community.neighbor;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class NeighborListErrorListener implements Response.ErrorListener {
	final NeighborActivity activity;

	NeighborListErrorListener(NeighborActivity activity) {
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
