/*
 * Volley success callback for PaymentFragment that first hides the loading indicator, then opens
 * PayBankActivity, with no extras, only when the response status is 0.
 */
package com.selberen.esl.activity.home.payment.fragment;

import android.content.Intent;

import com.android.volley.Response;
import com.selberen.esl.activity.home.payment.PayBankActivity;
import com.selberen.esl.bean.sys.BaseBean;

class PaymentBankResponseListener implements Response.Listener<BaseBean> {
    final PaymentFragment fragment;

    PaymentBankResponseListener(final PaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(final BaseBean baseBean) {
        fragment.hideLoading();
        // A nonzero status ends with only the indicator hidden and no message shown.
        if (baseBean.getStatus() == 0) {
            final Intent intent = new Intent(fragment.context, PayBankActivity.class);
            fragment.startActivity(intent);
        }
    }
}
