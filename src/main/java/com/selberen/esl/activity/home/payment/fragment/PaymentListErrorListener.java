/*
 * When PaymentFragment's list request fails, this hides the list and the submit bar, shows the
 * no-data view, shows the parsed error as a toast and hides loading.
 */
package com.selberen.esl.activity.home.payment.fragment;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PaymentListErrorListener implements Response.ErrorListener {
    final PaymentFragment fragment;
    PaymentListErrorListener(PaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        fragment.mListView.setVisibility(View.GONE);
        fragment.llSubmit.setVisibility(View.GONE);
        fragment.llNoData.setVisibility(View.VISIBLE);
        fragment.showToast(fragment.parseError(volleyError));
        fragment.hideLoading();
    }
}
