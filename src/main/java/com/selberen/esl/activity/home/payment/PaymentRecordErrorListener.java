package com.selberen.esl.activity.home.payment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * On a failed record request, calls j, hides the list (8 is View.GONE), shows the parsed error and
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
        this.activity.mListView.setVisibility(8);
        this.activity.showToast(this.activity.parseError(error));
        this.activity.hideLoading();
    }
}
