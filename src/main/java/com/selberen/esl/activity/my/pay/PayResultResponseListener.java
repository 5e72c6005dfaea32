/*
 * Starts the payment once the server accepts the order: with status 0 the results go to WeChat Pay
 * or Alipay, tagged "LivingPayment", depending on which box is checked.
 */
package com.selberen.esl.activity.my.pay;

import com.android.volley.Response;
import com.selberen.esl.bean.shopping.PayResultsBean;

class PayResultResponseListener implements Response.Listener<PayResultsBean> {
    final PayAddDetailActivity activity;

    PayResultResponseListener(PayAddDetailActivity payAddDetailActivity) {
        this.activity = payAddDetailActivity;
    }

    @Override
    public void onResponse(PayResultsBean payResultsBean) {
        if (payResultsBean.getStatus() == 0) {
            // Exactly one box must be checked; with both or neither checked, no payment starts and
            // only the loading indicator is hidden.
            if (this.activity.order_pay_wechat_cb.isChecked() && !this.activity.order_pay_payment_cb.isChecked()) {
                this.activity.weixin(payResultsBean.getResults(), "LivingPayment");
            } else if (!this.activity.order_pay_wechat_cb.isChecked() && this.activity.order_pay_payment_cb.isChecked()) {
                this.activity.alipay(payResultsBean.getResults(), "LivingPayment");
            }
        }
        this.activity.hideLoading();
    }
}
