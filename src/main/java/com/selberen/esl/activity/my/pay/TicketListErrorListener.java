/*
 * Handles a failed coupon-list request from ChooseTicketActivity by showing the parsed error as a
 * toast and hiding the loading indicator.
 */
package com.selberen.esl.activity.my.pay;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class TicketListErrorListener implements Response.ErrorListener {
	final ChooseTicketActivity activity;

	TicketListErrorListener(ChooseTicketActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.showToast(activity.parseError(error));
		activity.hideLoading();
	}
}
