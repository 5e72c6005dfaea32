/*
 * Replaces the activity's item list with the reply's results and refreshes the adapter. Loading is
 * hidden first, so it is also hidden when the status is non-zero, a case that changes nothing
 * else.
 */
package com.selberen.esl.activity.my.pay;

import com.android.volley.Response;
import com.selberen.esl.bean.pay.PayInfoResultsBean;

class PayInfoResponseListener implements Response.Listener<PayInfoResultsBean> {
    final PayAddDetailActivity activity;

    PayInfoResponseListener(PayAddDetailActivity payAddDetailActivity) {
        this.activity = payAddDetailActivity;
    }

    @Override
    public void onResponse(PayInfoResultsBean resultsBean) {
        this.activity.hideLoading();
        if (resultsBean.getStatus() == 0) {
            this.activity.mList.clear();
            this.activity.mList.addAll(resultsBean.getResults());
            this.activity.mAdapter.setData(this.activity.mList);
            this.activity.mAdapter.notifyDataSetChanged();
        }
    }
}
