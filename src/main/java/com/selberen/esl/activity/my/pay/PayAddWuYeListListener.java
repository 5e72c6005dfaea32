/*
 * Success callback for the fee list. Loading is hidden first; on status 0 the list is cleared and
 * refilled, so results replace earlier ones. Any other status leaves the list as it was and shows
 * nothing.
 */
package com.selberen.esl.activity.my.pay;

import com.android.volley.Response;
import com.selberen.esl.bean.pay.PayInfoResultsBean;

class PayAddWuYeListListener implements Response.Listener<PayInfoResultsBean> {
  final PayAddWuYeActivity activity;

  PayAddWuYeListListener(PayAddWuYeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(PayInfoResultsBean response) {
    this.activity.hideLoading();
    if (response.getStatus() == 0) {
      this.activity.mList.clear();
      this.activity.mList.addAll(response.getResults());
      this.activity.mAdapter.setData(this.activity.mList);
      this.activity.mAdapter.notifyDataSetChanged();
    }
  }
}
