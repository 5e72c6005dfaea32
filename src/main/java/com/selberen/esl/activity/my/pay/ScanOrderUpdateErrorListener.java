/*
 * Handles a failed scanpaysuccess request from ScanOrderDetailActivity by showing the parsed error
 * as a toast and hiding the loading indicator.
 */
package com.selberen.esl.activity.my.pay;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ScanOrderUpdateErrorListener implements Response.ErrorListener {
	final ScanOrderDetailActivity activity;
	
	ScanOrderUpdateErrorListener(ScanOrderDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.showToast(activity.parseError(error));
		activity.hideLoading();
	}
}
