/*
 * Handles a failed order-creation request from ScanOrderDetailActivity by showing the parsed error
 * as a toast and hiding the loading indicator.
 */
package com.selberen.esl.activity.my.pay;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ScanOrderPayErrorListener implements Response.ErrorListener {
	final ScanOrderDetailActivity activity;
	
	ScanOrderPayErrorListener(ScanOrderDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onErrorResponse(VolleyError error) {
		activity.showToast(activity.parseError(error));
		activity.hideLoading();
	}
}
