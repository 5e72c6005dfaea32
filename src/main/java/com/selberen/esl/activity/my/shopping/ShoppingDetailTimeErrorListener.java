/*
 * Handles a failed Volley request for ShoppingDetailActivity: it shows parseError's message as a
 * toast, logs it with an "Error:" prefix through LogUtil, then hides the loading indicator.
 */
package com.selberen.esl.activity.my.shopping;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selberen.esl.util.LogUtil;


class ShoppingDetailTimeErrorListener implements Response.ErrorListener {
    final ShoppingDetailActivity activity;

    ShoppingDetailTimeErrorListener(ShoppingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast(activity.parseError(error));
        LogUtil.log("Error:" + activity.parseError(error));
        activity.hideLoading();
    }
}
