/*
 * Handles a failed Volley request for ShoppingDetailActivity by showing parseError's message as a
 * toast and hiding the loading indicator; there is no isUpdate flag to reset here.
 */
package com.selberen.esl.activity.my.shopping;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ShoppingDetailAddErrorListener implements Response.ErrorListener {
    final ShoppingDetailActivity activity;

    ShoppingDetailAddErrorListener(ShoppingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
    }
}
