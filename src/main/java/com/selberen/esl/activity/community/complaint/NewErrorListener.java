/*
 * Error path for ComplaintNewActivity's list request: it ends lvRepair's refresh state, shows the
 * parsed error through ToastUtil.showToastOnce and hides loading, leaving page unchanged.
 */
package com.selberen.esl.activity.community.complaint;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selberen.esl.util.ToastUtil;

class NewErrorListener implements Response.ErrorListener {
   final ComplaintNewActivity activity;

   NewErrorListener(ComplaintNewActivity activity){
      this.activity = activity;
   }

   @Override
   public void onErrorResponse(VolleyError error) {
      activity.lvRepair.onRefreshComplete();
      ToastUtil.showToastOnce(activity.context,activity.parseError(error));
      activity.hideLoading();
   }
}
