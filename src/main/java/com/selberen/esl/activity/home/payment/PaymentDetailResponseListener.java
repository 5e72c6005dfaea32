/*
 * Fills the PaymentDetailActivity views from a payment detail response, always hiding the loading
 * indicator first.
 */
package com.selberen.esl.activity.home.payment;

import com.android.volley.Response;
import com.selberen.esl.bean.payment.PaymentDetailResultsBean;
import com.selberen.esl.util.StringUtils;

class PaymentDetailResponseListener implements Response.Listener<PaymentDetailResultsBean> {
    final PaymentDetailActivity activity;

    PaymentDetailResponseListener(PaymentDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Views change only when status is 0 and results are present; any other response leaves them
     * as they were and shows no message.
     */
    @Override
    public void onResponse(PaymentDetailResultsBean response) {
        this.activity.hideLoading();
        if (response.getStatus() == 0 && response.getResults() != null) {
            this.activity.tvHouseName.setText(response.getResults().getParkName() + " " + response.getResults().getHouseName());
            // The total is shown with a 元 suffix, while the item price below uses a ¥ prefix.
            this.activity.tvPrice1.setText(response.getResults().getTotalPrice() + "元");
            this.activity.tvUser.setText(response.getResults().getUserName());
            this.activity.tvPhone.setText(response.getResults().getUserPhone());
            this.activity.tvPayType.setText(response.getResults().getPaymentMethodName());
            this.activity.tvOrder.setText(response.getResults().getOrderNum());
            this.activity.tvPayDate.setText(response.getResults().getPaymentTime());
            this.activity.tvUnit.setText(response.getResults().getCompanyName());
            // Only the first house order is shown; an empty order list makes get(0) throw.
            this.activity.tvName.setText(response.getResults().getHouseOrders().get(0).getProName());
            this.activity.tvPrice.setText("¥" + response.getResults().getHouseOrders().get(0).getPayablePrice());
            // The date range is set only when both start and end times are non-empty; otherwise
            // tvDate keeps its previous text.
            if (!StringUtils.isEmpty(response.getResults().getHouseOrders().get(0).getStartTime()) &&
                    !StringUtils.isEmpty(response.getResults().getHouseOrders().get(0).getEndTime())) {
                // Each time keeps its first 10 characters with dashes turned into dots, so a start
                // of YYYY-MM-DD hh:mm and a matching end give YYYY.MM.DD-YYYY.MM.DD.
                this.activity.tvDate.setText(response.getResults().getHouseOrders().get(0).getStartTime().substring(0, 10).replace("-", ".") + "-" +
                        response.getResults().getHouseOrders().get(0).getEndTime().substring(0, 10).replace("-", "."));
            }
        }
    }
}
