package com.selberen.esl.activity.community.neighbor;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MyNeighborDetailErrorListener implements Response.ErrorListener {
	final MyNeighborDetailActivity activity;

	MyNeighborDetailErrorListener(MyNeighborDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// Reports the parsed error and clears loading. The screen stays open.
		activity.showToast(activity.parseError(error));
		d.h.a.e_2.b("Error:" + activity.parseError(error));
		activity.hideLoading();
	}
}
