/*
 * Handles a failed request from the shop order detail screen: parseError turns the Volley error
 * into toast text, then the loading indicator is hidden so the screen responds again.
 */
package com.selberen.esl.activity.my.shopping;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ShoppingOrderErrorListener implements Response.ErrorListener {
    final ShoppingOrderDetailActivity activity;

    ShoppingOrderErrorListener(ShoppingOrderDetailActivity shoppingOrderDetailActivity) {
        this.activity = shoppingOrderDetailActivity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        this.activity.showToast(this.activity.parseError(volleyError));
        this.activity.hideLoading();
    }
}
