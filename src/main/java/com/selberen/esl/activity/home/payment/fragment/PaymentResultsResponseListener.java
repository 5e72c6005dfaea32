/*
 * Appends one page of payment results to PaymentFragment, advances its page counter, and switches
 * between the list with its submit bar and the no-data view.
 */
package com.selberen.esl.activity.home.payment.fragment;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.payment.PaymentResultsBean;

class PaymentResultsResponseListener implements Response.Listener<PaymentResultsBean> {
    final PaymentFragment fragment;

    PaymentResultsResponseListener(PaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(PaymentResultsBean paymentResultsBean) {
        fragment.hideLoading();
        if (paymentResultsBean.getStatus() == 0 && paymentResultsBean.getResults() != null && paymentResultsBean.getResults().size() > 0) {
            PaymentFragment paymentFragment = fragment;
            // The counter moves only on a non-empty page, and pageBean receives the new value; for
            // example, 1 becomes 2.
            paymentFragment.pageNumber++;
            paymentFragment.pageBean.setPageNumber(fragment.pageNumber);
            fragment.paymentBeans.addAll(paymentResultsBean.getResults());
            fragment.mListView.setVisibility(View.VISIBLE);
            fragment.llSubmit.setVisibility(View.VISIBLE);
            fragment.llNoData.setVisibility(View.GONE);
            fragment.adapter.setData(fragment.paymentBeans);
            fragment.adapter.notifyDataSetChanged();
            // tvNum shows the total across all pages loaded so far; pages of 10 and then 5 items
            // give 15.
            fragment.tvNum.setText(fragment.paymentBeans.size() + "");
        } else {
            // An empty or failed page hides the list even when earlier pages already filled
            // paymentBeans.
            fragment.mListView.setVisibility(View.GONE);
            fragment.llSubmit.setVisibility(View.GONE);
            fragment.llNoData.setVisibility(View.VISIBLE);
        }
    }
}
