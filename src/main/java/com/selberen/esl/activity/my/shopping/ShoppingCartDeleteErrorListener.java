/*
 * Handles a failed Volley request for ShoppingCartActivity: it resets the activity's isUpdate flag
 * to false, shows the text from parseError as a toast and hides the loading indicator.
 */
package com.selberen.esl.activity.my.shopping;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ShoppingCartDeleteErrorListener implements Response.ErrorListener {
    final ShoppingCartActivity activity;

    ShoppingCartDeleteErrorListener(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.isUpdate = false;
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
    }
}
