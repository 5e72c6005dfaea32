/*
 * If the payment info request fails, the parsed error goes to a toast and loading is hidden; mList
 * and the adapter keep their current contents.
 */
package com.selberen.esl.activity.my.pay;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PayInfoErrorListener implements Response.ErrorListener {
    final PayAddDetailActivity activity;

    PayInfoErrorListener(PayAddDetailActivity payAddDetailActivity) {
        this.activity = payAddDetailActivity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        this.activity.showToast(this.activity.parseError(volleyError));
        this.activity.hideLoading();
    }
}
