/*
 * Error callback that always falls back to the empty view, whatever rows were already loaded. It
 * toasts the parsed error, hides the list, shows llNoData and hides loading.
 */
package com.selberen.esl.activity.my.shopping;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ShoppingNoDataErrorListener implements Response.ErrorListener {
	final ShoppingActivity activity;

	ShoppingNoDataErrorListener(ShoppingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.showToast(activity.parseError(error));

		activity.mListView.setVisibility(View.GONE);
		activity.llNoData.setVisibility(View.VISIBLE);

		activity.hideLoading();
	}
}
