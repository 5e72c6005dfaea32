/*
 * Error path for a ComplaintEvaluateActivity request: it toasts the activity's parsed error text,
 * then hides the loading indicator, and resets nothing else.
 */
package com.selberen.esl.activity.community.complaint;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class EvaluateErrorListener implements Response.ErrorListener {
   final ComplaintEvaluateActivity activity;

   EvaluateErrorListener(ComplaintEvaluateActivity activity){
      this.activity = activity;
   }

   @Override
   public void onErrorResponse(VolleyError error) {
      activity.showToast(activity.parseError(error));
      activity.hideLoading();
   }
}
