package com.selberen.esl.activity.my.house;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selberen.esl.activity.base.BaseActivity;

class AddHouseErrorListener implements Response.ErrorListener {
  final UserAddActivity activity;

  AddHouseErrorListener(UserAddActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    BaseActivity baseActivity = this.activity;
    // Shows the parsed error text, then hides the loading view so it does not stay up.
    baseActivity.showToast(baseActivity.parseError(error));
    this.activity.hideLoading();
  }
}
