/*
 * Merges one page of payment records into PaymentRecordActivity's list and refreshes the adapter,
 * in that order.
 */
package com.selberen.esl.activity.home.payment;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.payment.PaymentResultsBean;

class PaymentRecordResponseListener implements Response.Listener<PaymentResultsBean> {
    final PaymentRecordActivity activity;

    PaymentRecordResponseListener(PaymentRecordActivity activity) {
        this.activity = activity;
    }

    /**
     * Loading is hidden and the pull-to-refresh is completed on every response, whatever its
     * status.
     */
    @Override
    public void onResponse(PaymentResultsBean response) {
        this.activity.hideLoading();
        // Only status 0 with results present counts as success; anything else hides the list view.
        if (response.getStatus() == 0 && response.getResults() != null) {
            this.activity.page = response.getPage();
            // The page counter goes up by one for each successful page, for example from 1 to 2,
            // and is written into the page object just taken from the response.
            this.activity.pageNumber++;
            this.activity.page.setPageNumber(this.activity.pageNumber);
            // Results are appended, so mList keeps every page loaded so far, and mArrayList is
            // rebuilt from the whole list with PaymentDateComparator before the adapter gets it.
            this.activity.mList.addAll(response.getResults());
            this.activity.mArrayList = PaymentRecordActivity.dividerList(this.activity.mList, new PaymentDateComparator(this));
            this.activity.mAdapter.setData(this.activity.mArrayList);
            this.activity.mAdapter.notifyDataSetChanged();
        } else {
            this.activity.mListView.setVisibility(View.GONE);
        }
        this.activity.mPullRefreshListView.onRefreshComplete();
    }
}
