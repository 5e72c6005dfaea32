/*
 * Handles a failed add-visitor request with a fixed failure toast and hides loading. The form
 * keeps its entries for another try.
 */
package com.selberen.esl.activity.home.onekeydoor;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class VisitorAddErrorListener implements Response.ErrorListener {
    final VisitorAddActivity activity;

    VisitorAddErrorListener(VisitorAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast("加载失败");
        activity.hideLoading();
    }
}
