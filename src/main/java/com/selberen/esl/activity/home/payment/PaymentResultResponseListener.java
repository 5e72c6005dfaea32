/*
 * Fills the PaymentResultActivity views from a payment detail response, always hiding the loading
 * indicator first.
 */
package com.selberen.esl.activity.home.payment;

import com.android.volley.Response;
import com.selberen.esl.bean.payment.PaymentDetailResultsBean;

class PaymentResultResponseListener implements Response.Listener<PaymentDetailResultsBean> {
    final PaymentResultActivity activity;

    PaymentResultResponseListener(PaymentResultActivity activity) {
        this.activity = activity;
    }

    /**
     * Views change only when status is 0 and results are present; any other response leaves them
     * unchanged and shows no message.
     */
    @Override
    public void onResponse(PaymentDetailResultsBean response) {
        this.activity.hideLoading();
        if (response.getStatus() == 0 && response.getResults() != null) {
            // Park and house names are joined by a space, and the total price gets a 元 suffix.
            this.activity.tvHouseName.setText(response.getResults().getParkName() + " " + response.getResults().getHouseName());
            this.activity.tvPrice.setText(response.getResults().getTotalPrice() + "元");
            this.activity.tvName.setText(response.getResults().getUserName());
            this.activity.tvPhone.setText(response.getResults().getUserPhone());
            this.activity.tvPayType.setText(response.getResults().getPaymentMethodName());
            this.activity.tvOrder.setText(response.getResults().getOrderNum());
            // The payment time is shown exactly as received, with no trimming or reformatting.
            this.activity.tvDate.setText(response.getResults().getPaymentTime());
            this.activity.tvUnit.setText(response.getResults().getCompanyName());
        }
    }
}
