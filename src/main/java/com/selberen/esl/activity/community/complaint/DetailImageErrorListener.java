/*
 * Error path for a ComplaintDetailActivity request: it ends loading and toasts the parsed error,
 * leaving llImg's visibility as it was.
 */
package com.selberen.esl.activity.community.complaint;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DetailImageErrorListener implements Response.ErrorListener {
   final ComplaintDetailActivity activity;

   DetailImageErrorListener(ComplaintDetailActivity activity){
      this.activity = activity;
   }

   @Override
   public void onErrorResponse(VolleyError error) {
      activity.hideLoading();
      activity.showToast(activity.parseError(error));
   }
}
