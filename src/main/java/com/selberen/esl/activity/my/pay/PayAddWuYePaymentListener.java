/*
 * Success callback for creating a property payment order, which starts payment through the checked
 * channel on status 0.
 */
package com.selberen.esl.activity.my.pay;

import com.android.volley.Response;
import com.selberen.esl.bean.shopping.PayResultsBean;

class PayAddWuYePaymentListener implements Response.Listener<PayResultsBean> {
  final PayAddWuYeActivity activity;

  PayAddWuYePaymentListener(PayAddWuYeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(PayResultsBean response) {
    if (response.getStatus() == 0) {
      // Only the WeChat box checked calls weixin; only the other box checked calls alipay. Both or
      // neither checked starts no payment.
      if (!(this.activity.order_pay_wechat_cb.isChecked() && !this.activity.order_pay_payment_cb.isChecked())) {
        if (!this.activity.order_pay_wechat_cb.isChecked() && this.activity.order_pay_payment_cb.isChecked())
          activity.alipay(response.getResults(), "PROPERTY");
      } else {
        activity.weixin(response.getResults(), "PROPERTY");
      }
    }
    activity.hideLoading();
  }
}
