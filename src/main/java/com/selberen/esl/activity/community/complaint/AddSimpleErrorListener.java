package com.selberen.esl.activity.community.complaint;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Shows the parsed error and ends loading; the commit button is left as it is.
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
   }
}
