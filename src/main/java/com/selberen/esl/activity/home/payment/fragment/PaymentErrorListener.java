/*
 * Volley error callback for PaymentFragment: parseError turns the VolleyError into a message,
 * showToast displays it, and then the loading indicator is hidden.
 */
package com.selberen.esl.activity.home.payment.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PaymentErrorListener implements Response.ErrorListener {
    final PaymentFragment fragment;

    PaymentErrorListener(final PaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(final VolleyError error) {
        fragment.showToast(fragment.parseError(error));
        fragment.hideLoading();
    }
}
