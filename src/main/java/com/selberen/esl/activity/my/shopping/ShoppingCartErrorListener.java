/*
 * Volley error callback for loading the cart. It clears isUpdate, swaps the content and the submit
 * button for the empty view, toasts and logs the parsed error, and hides loading.
 */
package com.selberen.esl.activity.my.shopping;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.orhanobut.logger.Logger;

class ShoppingCartErrorListener implements Response.ErrorListener {
	final ShoppingCartActivity activity;

	ShoppingCartErrorListener(ShoppingCartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.isUpdate = false;

		activity.llNoData.setVisibility(View.VISIBLE);
		activity.svContent.setVisibility(View.GONE);
		activity.bCommit.setVisibility(View.GONE);

		activity.showToast(activity.parseError(error));
		Logger.e("Error:" + activity.parseError(error), new Object[0]);

		activity.hideLoading();
	}
}
