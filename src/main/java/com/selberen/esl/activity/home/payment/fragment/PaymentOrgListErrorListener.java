/*
 * When the org list request fails, PaymentFragment shows the parsed error and hides its loading
 * indicator; orgs keeps whatever it held before.
 */
package com.selberen.esl.activity.home.payment.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PaymentOrgListErrorListener implements Response.ErrorListener {
    final PaymentFragment fragment;

    PaymentOrgListErrorListener(PaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        fragment.showToast(fragment.parseError(volleyError));
        fragment.hideLoading();
    }
}
