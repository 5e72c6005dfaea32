/*
 * Handles a failed request from PayAddActivityBackUp by showing the activity's parsed error
 * message as a toast and then hiding its loading indicator.
 */
package com.selberen.esl.activity.my.pay;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PayAddSubmitErrorListener implements Response.ErrorListener {
	final PayAddActivityBackUp activity;
	
	PayAddSubmitErrorListener(PayAddActivityBackUp activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.showToast(activity.parseError(error));
		activity.hideLoading();
	}
}
