/*
 * Handles a failed category-list request for PayAddActivityBackUp1 by hiding the list, showing a
 * fixed load-failure toast and hiding the loading indicator.
 */
package com.selberen.esl.activity.my.pay;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class OrgListErrorListener implements Response.ErrorListener {
	final PayAddActivityBackUp1 activity;
	
	OrgListErrorListener(PayAddActivityBackUp1 activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.listView.setVisibility(View.GONE);
		activity.showToast("加载失败");
		activity.hideLoading();
	}

}
