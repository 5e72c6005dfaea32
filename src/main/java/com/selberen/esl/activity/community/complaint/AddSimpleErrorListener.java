package com.selberen.esl.activity.community.complaint;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Shows the parsed error, ends loading and enables the commit button again so the user can retry.
 */
class AddSimpleErrorListener implements Response.ErrorListener {
   final ComplaintAddActivity activity;

   AddSimpleErrorListener(ComplaintAddActivity activity){
      this.activity = activity;
   }

   @Override
   public void onErrorResponse(VolleyError error) {
      activity.showToast(activity.parseError(error));
      activity.hideLoading();
      activity.bCommit.setEnabled(true);
   }
}
