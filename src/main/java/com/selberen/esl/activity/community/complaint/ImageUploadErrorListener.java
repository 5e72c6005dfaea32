/*
 * Error path for a ComplaintAddActivity request: it toasts the parsed error, hides loading and
 * enables the commit button again so the user can submit again.
 */
package com.selberen.esl.activity.community.complaint;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ImageUploadErrorListener implements Response.ErrorListener {
   final ComplaintAddActivity activity;

   ImageUploadErrorListener(ComplaintAddActivity activity){
      this.activity = activity;
   }

   @Override
   public void onErrorResponse(VolleyError error) {
      activity.showToast(activity.parseError(error));
      activity.hideLoading();
      activity.bCommit.setEnabled(true);
   }
}
