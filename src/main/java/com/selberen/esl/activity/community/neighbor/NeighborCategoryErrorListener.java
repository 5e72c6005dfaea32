/*
 * Hides the loading indicator when the category request fails; no message is shown and the
 * category data is left as it was.
 */
package com.selberen.esl.activity.community.neighbor;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class NeighborCategoryErrorListener implements Response.ErrorListener {
	final NeighborActivity activity;

	NeighborCategoryErrorListener(NeighborActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.hideLoading();
	}
}
