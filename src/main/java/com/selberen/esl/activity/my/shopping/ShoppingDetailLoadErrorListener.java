/*
 * Handles a failed Volley request for ShoppingDetailActivity: it shows parseError's text as a
 * toast, logs the same text through LogUtil with an "Error:" prefix, then hides loading.
 */
package com.selberen.esl.activity.my.shopping;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selberen.esl.util.LogUtil;


class ShoppingDetailLoadErrorListener implements Response.ErrorListener {
    final ShoppingDetailActivity activity;

    ShoppingDetailLoadErrorListener(ShoppingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast(activity.parseError(error));
        // parseError is called a second time here rather than reusing the result from the toast
        // line.
        LogUtil.log("Error:" + activity.parseError(error));
        activity.hideLoading();
    }
}
