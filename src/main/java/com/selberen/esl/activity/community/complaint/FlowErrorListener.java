/*
 * Error path for ComplaintFlowActivity's request: it stops the pull-to-refresh state, hides
 * loading, swaps the list for the no-data view and toasts the parsed error.
 */
package com.selberen.esl.activity.community.complaint;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class FlowErrorListener implements Response.ErrorListener {
   final ComplaintFlowActivity activity;

   FlowErrorListener(ComplaintFlowActivity activity){
      this.activity = activity;
   }

   @Override
   public void onErrorResponse(VolleyError error) {
      activity.mPullRefreshListView.onRefreshComplete();
      activity.hideLoading();
      // This is the same no-data switch that FlowResponseListener makes on a non-zero status.
      activity.mListView.setVisibility(View.GONE);
      activity.llNoData.setVisibility(View.VISIBLE);
      activity.showToast(activity.parseError(error));
   }
}
