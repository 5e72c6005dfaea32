/*
 * Volley error callback for cart actions on ShoppingCartActivity. It shows the parsed error as a
 * toast and then hides the loading indicator.
 */
package com.selberen.esl.activity.my.shopping;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ShoppingCartActionErrorListener implements Response.ErrorListener {
	final ShoppingCartActivity activity;

	ShoppingCartActionErrorListener(ShoppingCartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.showToast(activity.parseError(error));
		activity.hideLoading();
	}
}
