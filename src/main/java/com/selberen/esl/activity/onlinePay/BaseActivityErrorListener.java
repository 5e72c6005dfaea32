package com.selberen.esl.activity.onlinePay;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class BaseActivityErrorListener implements Response.ErrorListener {
    final OnlinePayBaseActivity activity;

    BaseActivityErrorListener(OnlinePayBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.hideLoading();
        activity.showToast(activity.parseError(error));
    }
}
