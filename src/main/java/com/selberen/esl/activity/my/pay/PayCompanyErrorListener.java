/*
 * When the company-list request fails, shows the parsed error in a toast and hides the loading
 * indicator; companyList and the shown company stay as they were.
 */
package com.selberen.esl.activity.my.pay;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PayCompanyErrorListener implements Response.ErrorListener {
    final PayAddDetailActivity activity;

    PayCompanyErrorListener(PayAddDetailActivity payAddDetailActivity) {
        this.activity = payAddDetailActivity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        this.activity.showToast(this.activity.parseError(volleyError));
        this.activity.hideLoading();
    }
}
