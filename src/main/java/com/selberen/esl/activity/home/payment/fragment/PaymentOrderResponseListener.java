/*
 * Chains the next step of paying. When the reply's status is 0, it requests the payment order for
 * the same OrderBean it was built with. Any other status only clears loading.
 */
package com.selberen.esl.activity.home.payment.fragment;

import com.android.volley.Response;
import com.selberen.esl.bean.payment.OrderBean;
import com.selberen.esl.bean.sys.BaseBean;

class PaymentOrderResponseListener implements Response.Listener<BaseBean> {
  final APaymentFragment fragment;
  final OrderBean orderBean;

  PaymentOrderResponseListener(APaymentFragment fragment, OrderBean orderBean) {
    this.fragment = fragment;
    this.orderBean = orderBean;
  }

  @Override
  public void onResponse(BaseBean response) {
    fragment.hideLoading();
    if (response.getStatus() == 0) {
      fragment.requestPaymentOrder(orderBean);
    }
  }
}
