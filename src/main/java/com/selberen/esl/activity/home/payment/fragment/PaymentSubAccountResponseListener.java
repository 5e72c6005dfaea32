/*
 * Chains two requests: the OrderBean given at construction is held until this reply arrives, and
 * requestPaymentOrder(bean) runs only when the status is 0; otherwise only the loading indicator
 * is hidden.
 */
package com.selberen.esl.activity.home.payment.fragment;

import com.android.volley.Response;
import com.selberen.esl.bean.payment.OrderBean;
import com.selberen.esl.bean.sys.BaseBean;

class PaymentSubAccountResponseListener implements Response.Listener<BaseBean> {
    final PaymentFragment fragment;
    final OrderBean bean;

    PaymentSubAccountResponseListener(final PaymentFragment fragment, final OrderBean orderBean) {
        this.fragment = fragment;
        bean = orderBean;
    }

    @Override
    public void onResponse(final BaseBean baseBean) {
        fragment.hideLoading();
        if (baseBean.getStatus() == 0) {
            fragment.requestPaymentOrder(bean);
        }
    }
}
