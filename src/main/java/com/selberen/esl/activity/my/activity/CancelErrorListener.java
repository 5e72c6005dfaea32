/*
 * Handles a failed cancellation request from ActivityActivity by showing the parsed error text and
 * hiding the loading indicator. The list is left unchanged.
 */
package com.selberen.esl.activity.my.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CancelErrorListener implements Response.ErrorListener {
  final ActivityActivity activity;

  CancelErrorListener(ActivityActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
      activity.showToast(activity.parseError(error));
      activity.hideLoading();

  }
}
