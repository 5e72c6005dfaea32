/*
 * Handles a failed house-list request for House2PayActivity: it ends the pull-refresh, swaps the
 * list for the no-data view, shows the parsed error as a toast and hides loading.
 */
package com.selberen.esl.activity.my.pay;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class HouseListErrorListener implements Response.ErrorListener {
	final House2PayActivity activity;
	
	HouseListErrorListener(House2PayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.mPullRefreshListView.onRefreshComplete();
		activity.listView.setVisibility(View.GONE);
		activity.llNoData.setVisibility(View.VISIBLE);
		activity.showToast(activity.parseError(error));
		activity.hideLoading();
	}
}
