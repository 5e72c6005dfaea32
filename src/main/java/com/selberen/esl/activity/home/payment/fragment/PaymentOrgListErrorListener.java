package com.selberen.esl.activity.home.payment.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PaymentListErrorListener3 implements Response.ErrorListener {
    final PaymentFragment fragment;

    PaymentListErrorListener3(PaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        fragment.showToast(fragment.parseError(volleyError));
        fragment.hideLoading();
    }
}
