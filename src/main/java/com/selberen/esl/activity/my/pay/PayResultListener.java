/*
 * After a payment-creation reply with status 0, it passes the returned results to the activity's
 * WeChat or Alipay flow, tagged "PROPERTY", depending on which payment checkbox is checked.
 * Loading is hidden whatever the outcome.
 */
package com.selberen.esl.activity.my.pay;

import com.android.volley.Response;
import com.selberen.esl.bean.shopping.PayResultsBean;

class PayResultListener implements Response.Listener<PayResultsBean> {
    final PayAddWuYeActivityBackUp activity;

    PayResultListener(PayAddWuYeActivityBackUp payAddWuYeActivityBackUp) {
        this.activity = payAddWuYeActivityBackUp;
    }

    @Override
    public void onResponse(PayResultsBean payResultsBean) {
        if (payResultsBean.getStatus() == 0) {
            // Exactly one box must be checked. When both or neither are checked, no payment flow
            // starts, though loading is still hidden below.
            if (this.activity.order_pay_wechat_cb.isChecked() && !this.activity.order_pay_payment_cb.isChecked()) {
                this.activity.weixin(payResultsBean.getResults(), "PROPERTY");
            } else if (!this.activity.order_pay_wechat_cb.isChecked() && this.activity.order_pay_payment_cb.isChecked()) {
                this.activity.alipay(payResultsBean.getResults(), "PROPERTY");
            }
        }
        this.activity.hideLoading();
    }
}
