/*
 * Reports a failed ComplaintActivity request twice, as a toast and as an error log line, and
 * parses the error separately for each.
 */
package com.selberen.esl.activity.community.complaint;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.orhanobut.logger.Logger;

class ReadSettingErrorListener implements Response.ErrorListener {
   final ComplaintActivity activity;

   ReadSettingErrorListener(ComplaintActivity activity){
      this.activity = activity;
   }

   @Override
   public void onErrorResponse(VolleyError error) {
      activity.showToast(activity.parseError(error));
      Logger.e("Error:"+activity.parseError(error), new Object[0]);
   }
}
