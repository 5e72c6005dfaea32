/*
 * Handles a failed request from PayResultDetailActivity by showing the activity's parsed error
 * message as a toast and then hiding its loading indicator.
 */
package com.selberen.esl.activity.my.pay;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PayResultErrorListener implements Response.ErrorListener {
	final PayResultDetailActivity activity;
	
	PayResultErrorListener(PayResultDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.showToast(activity.parseError(error));
		activity.hideLoading();
	}

}
