/*
 * Reports a failed dispute list request: the Volley error is parsed into a toast message, and then
 * the loading indicator is hidden.
 */
package com.selberen.esl.activity.community.govern;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DisputeHomeErrorListener implements Response.ErrorListener {
  final DisputeHomeActivity activity;

  DisputeHomeErrorListener(DisputeHomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    activity.showToast(activity.parseError(error));
    activity.hideLoading();
  }
}
