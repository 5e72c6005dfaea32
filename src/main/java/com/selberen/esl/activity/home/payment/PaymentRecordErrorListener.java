package com.selberen.esl.activity.home.payment;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * On a failed record request, calls onRefreshComplete, hides the list, shows the parsed error and
 * hides loading.
 */
class PaymentRecordErrorListener implements Response.ErrorListener {
    final PaymentRecordActivity activity;

    PaymentRecordErrorListener(PaymentRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.mPullRefreshListView.onRefreshComplete();
        this.activity.mListView.setVisibility(View.GONE);
        this.activity.showToast(this.activity.parseError(error));
        this.activity.hideLoading();
    }
}
