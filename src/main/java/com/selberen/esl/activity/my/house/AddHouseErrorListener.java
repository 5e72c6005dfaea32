/*
 * Volley error callback holding a UserAddActivity: it toasts the message that parseError derives
 * from the error, then hides the loading indicator so the screen does not stay busy.
 */
package com.selberen.esl.activity.my.house;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AddHouseErrorListener implements Response.ErrorListener {
  final UserAddActivity activity;

  AddHouseErrorListener(UserAddActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    this.activity.showToast(this.activity.parseError(error));
    this.activity.hideLoading();
  }
}
