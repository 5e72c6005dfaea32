package com.selberen.esl.activity.my.pay;

import com.android.volley.Response;
import com.selberen.esl.bean.shopping.PayResultsBean;

class PayAddWuYePaymentListener implements Response.Listener<PayResultsBean> {
  final PayAddWuYeActivity activity;

  PayAddWuYePaymentListener(PayAddWuYeActivity paramPayAddWuYeActivity) {
    this.activity = paramPayAddWuYeActivity;
  }

  @Override
  public void onResponse(PayResultsBean paramPayResultsBean) {
    // A non-zero status starts no payment.
    if (paramPayResultsBean.getStatus() == 0) {
      // Exactly one checked box picks the channel: WeChat alone calls weixin, the other alone
      // calls alipay. With both or neither checked, nothing starts.
      if (!(this.activity.order_pay_wechat_cb.isChecked() && !this.activity.order_pay_payment_cb.isChecked())) {
        if (!this.activity.order_pay_wechat_cb.isChecked() && this.activity.order_pay_payment_cb.isChecked())
          activity.alipay(paramPayResultsBean.getResults(), "PROPERTY");
      } else {
        activity.weixin(paramPayResultsBean.getResults(), "PROPERTY");
      }
    }
    activity.hideLoading();
  }
}
