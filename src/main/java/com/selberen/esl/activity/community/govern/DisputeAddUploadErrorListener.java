/*
 * Reports a failed image upload for the dispute form by showing the parsed Volley error as a
 * toast, and then hides the loading indicator.
 */
package com.selberen.esl.activity.community.govern;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DisputeAddUploadErrorListener implements Response.ErrorListener {
  final DisputeAddActivity activity;

  DisputeAddUploadErrorListener(DisputeAddActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    activity.showToast(activity.parseError(error));
    activity.hideLoading();
  }
}
