/*
 * When PaymentFragment's submission request fails, this shows the parsed error, hides loading and
 * enables the submit button again so the user can retry.
 */
package com.selberen.esl.activity.home.payment.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SubmitErrorListener implements Response.ErrorListener {
    final PaymentFragment fragment;
    SubmitErrorListener(PaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        fragment.showToast(fragment.parseError(volleyError));
        fragment.hideLoading();
        fragment.tvSubmit.setEnabled(true);
    }
}
