/*
 * Volley success callback for a UserAddActivity request, read as a SmsResultsBean; success needs
 * status 0 at both the outer and nested level.
 */
package com.selberen.esl.activity.my.house;

import com.android.volley.Response;
import com.selberen.esl.bean.build.SmsResultsBean;

class AddHouseResponseListener implements Response.Listener<SmsResultsBean> {
  final UserAddActivity activity;

  AddHouseResponseListener(UserAddActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(SmsResultsBean bean) {
    if (bean.getStatus() == 0 && bean.getResults().getStatus() == 0) {
      // Result 144 is the code HouseActivity checks, together with its request code 143, before
      // reloading its list.
      this.activity.setResult(144);
      this.activity.finish();
    } else {
      this.activity.showToast(bean.getResults().getMsg());
    }

    // Reached on both branches, so the loading indicator goes away whether or not the request
    // succeeded.
    this.activity.hideLoading();
  }
}
