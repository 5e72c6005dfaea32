/*
 * Reports a failed read request by toasting and logging the parsed error; the loading indicator
 * and the list are left untouched.
 */
package com.selberen.esl.activity.community.neighbor;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.orhanobut.logger.Logger;

class NeighborReadErrorListener implements Response.ErrorListener {
	final NeighborActivity activity;

	NeighborReadErrorListener(NeighborActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.showToast(activity.parseError(error));
		Logger.e("Error:" + activity.parseError(error));
	}
}
