/*
 * Handles a failed "payok" request from PayOrderActivity by toasting the message parseError builds
 * from the error and hiding the loading indicator.
 */
package com.selberen.esl.activity.my.pay;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PayOrderErrorListener implements Response.ErrorListener {

	final PayOrderActivity orderActivity;

	PayOrderErrorListener(PayOrderActivity orderActivity) {
		this.orderActivity = orderActivity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		orderActivity.showToast(orderActivity.parseError(error));
		orderActivity.hideLoading();
	}

}
