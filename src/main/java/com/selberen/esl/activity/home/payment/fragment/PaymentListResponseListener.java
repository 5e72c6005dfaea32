/*
 * Appends one page of bills from a successful reply and shows the list. A non-zero status or
 * absent or empty results switch to the empty-data panel and leave the list untouched. The page
 * counter advances only after a non-empty page.
 */
package com.selberen.esl.activity.home.payment.fragment;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.payment.PaymentResultsBean;

class PaymentListResponseListener implements Response.Listener<PaymentResultsBean> {
  final APaymentFragment fragment;

  PaymentListResponseListener(APaymentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResponse(PaymentResultsBean response) {
    fragment.hideLoading();
    if (response.getStatus() == 0 && response.getResults() != null && response.getResults().size() > 0) {
      fragment.pageNumber++;
      fragment.pageBean.setPageNumber(fragment.pageNumber);
      fragment.tvNum.setText(response.getResults().size() + "");
      fragment.mListView.setVisibility(View.VISIBLE);
      fragment.llSubmit.setVisibility(View.VISIBLE);
      fragment.llNoData.setVisibility(View.GONE);
      fragment.paymentBeans.addAll(response.getResults());
      fragment.adapter.setData(fragment.paymentBeans);
      fragment.adapter.notifyDataSetChanged();
      // Overrides the page size set above with the size of the whole accumulated list, e.g. 10
      // kept plus 5 new shows 15.
      fragment.tvNum.setText(fragment.paymentBeans.size() + "");
    } else {
      fragment.mListView.setVisibility(View.GONE);
      fragment.llSubmit.setVisibility(View.GONE);
      fragment.llNoData.setVisibility(View.VISIBLE);
    }
  }
}
