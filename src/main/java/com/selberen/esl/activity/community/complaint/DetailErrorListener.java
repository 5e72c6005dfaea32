/*
 * Error path for a ComplaintDetailActivity request: it hides the loading indicator first, then
 * shows the activity's parsed error text as a toast.
 */
package com.selberen.esl.activity.community.complaint;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DetailErrorListener implements Response.ErrorListener {
   final ComplaintDetailActivity activity;

   DetailErrorListener(ComplaintDetailActivity activity){
      this.activity = activity;
   }

   @Override
   public void onErrorResponse(VolleyError error) {
      activity.hideLoading();
      activity.showToast(activity.parseError(error));
   }
}
