package com.selberen.esl.activity.onlinePay;

import com.android.volley.Response;
import com.selberen.esl.bean.shopping.PayResultsBean;

/**
 * Receives the Alipay order string from the server and starts the payment with it.
 */
class AlipayOrderListener implements Response.Listener<PayResultsBean> {
    final OnlinePayBaseActivity activity;

    AlipayOrderListener(OnlinePayBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(PayResultsBean response) {
        activity.hideLoading();
        if (response.getStatus() == 0) {
            activity.pay(response);
        } else {
            activity.showToast(response.getMsg());
        }
    }
}
