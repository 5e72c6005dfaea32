/*
 * Handles a failed Volley request for ShoppingCartActivity: it sets isUpdate back to false, shows
 * parseError's text as a toast and hides the loading indicator.
 */
package com.selberen.esl.activity.my.shopping;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ShoppingCartUpdateErrorListener implements Response.ErrorListener {
    final ShoppingCartActivity activity;

    ShoppingCartUpdateErrorListener(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.isUpdate = false;
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
    }
}
