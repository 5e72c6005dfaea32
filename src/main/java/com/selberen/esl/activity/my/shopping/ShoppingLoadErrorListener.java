/*
 * Error callback for loading a goods page. It ends the pull-to-refresh gesture, toasts and logs
 * the parsed error, and hides loading.
 */
package com.selberen.esl.activity.my.shopping;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.orhanobut.logger.Logger;

class ShoppingLoadErrorListener implements Response.ErrorListener {
	final ShoppingActivity activity;

	ShoppingLoadErrorListener(ShoppingActivity activity) {
		this.activity = activity;
	}

	/**
	 * Shows the empty view only when no page has been loaded; loaded rows stay listed.
	 */
	@Override
	public void onErrorResponse(VolleyError error) {
		// Called first, so the pull gesture ends even when the list stays on screen unchanged.
		activity.mPullRefreshListView.onRefreshComplete();

		if (activity.data.isEmpty()) {
			activity.mListView.setVisibility(View.GONE);
			activity.llNoData.setVisibility(View.VISIBLE);
		}

		activity.showToast(activity.parseError(error));
		Logger.e("Error:" + activity.parseError(error), new Object[0]);

		activity.hideLoading();
	}
}
