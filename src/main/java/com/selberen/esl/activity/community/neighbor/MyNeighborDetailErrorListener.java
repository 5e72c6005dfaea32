/*
 * Reports a failed request from the neighbor detail screen: the activity's parsed error text is
 * shown as a toast and logged, then the loading indicator is hidden.
 */
package com.selberen.esl.activity.community.neighbor;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.orhanobut.logger.Logger;

class MyNeighborDetailErrorListener implements Response.ErrorListener {
	final MyNeighborDetailActivity activity;

	MyNeighborDetailErrorListener(MyNeighborDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.showToast(activity.parseError(error));
		Logger.e("Error:" + activity.parseError(error));
		activity.hideLoading();
	}
}
