/*
 * Handles a failed APaymentFragment request by toasting the message parseError builds, hiding the
 * loading indicator and re-enabling tvSubmit so another submission can be made.
 */
package com.selberen.esl.activity.home.payment.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class APaymentErrorListener implements Response.ErrorListener {
    final APaymentFragment fragment;

    APaymentErrorListener(APaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.showToast(fragment.parseError(error));
        fragment.hideLoading();
        fragment.tvSubmit.setEnabled(true);
    }
}
