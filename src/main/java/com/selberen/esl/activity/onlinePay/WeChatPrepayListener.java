package com.selberen.esl.activity.onlinePay;

import com.android.volley.Response;
import com.selberen.esl.bean.shopping.WeChatResultsBean;

/**
 * Receives the WeChat payment parameters from the server and sends the payment request with them.
 */
class WeChatPrepayListener implements Response.Listener<WeChatResultsBean> {
    final OnlinePayBaseActivity activity;

    WeChatPrepayListener(OnlinePayBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(WeChatResultsBean response) {
        activity.hideLoading();
        if (response.getStatus() == 0) {
            activity.sendWXPayRequst(response.getResults());
        } else {
            activity.showToast(response.getMsg());
        }
    }
}
