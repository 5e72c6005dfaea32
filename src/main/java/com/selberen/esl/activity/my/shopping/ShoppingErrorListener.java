/*
 * Volley error callback for ShoppingActivity that only reports the failure. It toasts and logs the
 * parsed error, and touches neither the views nor the loading indicator.
 */
package com.selberen.esl.activity.my.shopping;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.orhanobut.logger.Logger;

class ShoppingErrorListener implements Response.ErrorListener {
	final ShoppingActivity activity;

	ShoppingErrorListener(ShoppingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.showToast(activity.parseError(error));
		Logger.e("Error:" + activity.parseError(error), new Object[0]);
	}
}
