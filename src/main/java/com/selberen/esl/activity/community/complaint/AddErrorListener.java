/*
 * Handles a failed request from ComplaintAddActivity by showing the activity's parsed error text
 * as a toast and then ending the loading indicator.
 */
package com.selberen.esl.activity.community.complaint;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AddErrorListener implements Response.ErrorListener {
   final ComplaintAddActivity activity;

   AddErrorListener(ComplaintAddActivity activity){
      this.activity = activity;
   }

   @Override
   public void onErrorResponse(VolleyError error) {
      activity.showToast(activity.parseError(error));
      activity.hideLoading();
   }
}
