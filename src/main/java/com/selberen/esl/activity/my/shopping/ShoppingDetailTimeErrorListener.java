package com.selberen.esl.activity.my.shopping;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import util.log.print.Logger;

/**
 * Unlike a non-zero status, a Volley failure of the time request leaves the detail screen open.
 */
class ShoppingDetailTimeErrorListener implements Response.ErrorListener {
    final ShoppingDetailActivity activity;

    ShoppingDetailTimeErrorListener(ShoppingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast(activity.parseError(error));
        Logger.error("Error:" + activity.parseError(error), new Object[0]);
        activity.hideLoading();
    }
}
