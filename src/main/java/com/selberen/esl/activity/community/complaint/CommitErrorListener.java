/*
 * Error path of the complaint commit request: it enables the commit button again first so the user
 * can retry, then shows the parsed error and hides loading.
 */
package com.selberen.esl.activity.community.complaint;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CommitErrorListener implements Response.ErrorListener {
   final ComplaintAddActivity activity;

   CommitErrorListener(ComplaintAddActivity activity){
      this.activity = activity;
   }

   @Override
   public void onErrorResponse(VolleyError error) {
      activity.bCommit.setEnabled(true);
      activity.showToast(activity.parseError(error));
      activity.hideLoading();
   }
}
