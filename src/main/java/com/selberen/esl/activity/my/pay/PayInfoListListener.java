/*
 * Refreshes the activity's payment-info list from a reply. Loading is hidden first. Only on status
 * 0 is the shared mList replaced with the results, passed to the adapter, and the adapter
 * notified. Any other status leaves the list and adapter as they were, with no message shown.
 */
package com.selberen.esl.activity.my.pay;

import com.android.volley.Response;
import com.selberen.esl.bean.pay.PayInfoResultsBean;

class PayInfoListListener implements Response.Listener<PayInfoResultsBean> {
    final PayAddWuYeActivityBackUp activity;

    PayInfoListListener(PayAddWuYeActivityBackUp payAddWuYeActivityBackUp) {
        this.activity = payAddWuYeActivityBackUp;
    }

    @Override
    public void onResponse(PayInfoResultsBean payInfoResultsBean) {
        this.activity.hideLoading();
        if (payInfoResultsBean.getStatus() == 0) {
            this.activity.mList.clear();
            this.activity.mList.addAll(payInfoResultsBean.getResults());
            this.activity.mAdapter.setData(this.activity.mList);
            this.activity.mAdapter.notifyDataSetChanged();
        }
    }
}
