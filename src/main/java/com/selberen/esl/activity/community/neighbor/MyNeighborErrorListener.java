/*
 * Handles a failed neighbor list request by ending the pull-to-refresh, swapping the list for the
 * no-data view, toasting and logging the parsed error, and hiding the loading indicator.
 */
package com.selberen.esl.activity.community.neighbor;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.orhanobut.logger.Logger;

class MyNeighborErrorListener implements Response.ErrorListener {
	final MyNeighborActivity activity;

	MyNeighborErrorListener(MyNeighborActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.mPullRefreshListView.onRefreshComplete();
		// The list is hidden even when earlier pages had loaded.
		activity.mListView.setVisibility(View.GONE);
		activity.llNoData.setVisibility(View.VISIBLE);
		activity.showToast(activity.parseError(error));
		Logger.e("Error:" + activity.parseError(error));
		activity.hideLoading();
	}
}
