/*
 * Handles ComplaintFlowActivity's reply: status 0 appends the results to mList and shows the list,
 * and any other status shows llNoData instead.
 */
package com.selberen.esl.activity.community.complaint;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.quickrepair.RepairFlowBean;

class FlowResponseListener implements Response.Listener<RepairFlowBean> {
   final ComplaintFlowActivity activity;

   FlowResponseListener(ComplaintFlowActivity activity){
      this.activity = activity;
   }

   @Override
   public void onResponse(RepairFlowBean repairFlowBean) {
      activity.hideLoading();
      if (repairFlowBean.getStatus()==0){
         // Appends without clearing mList, so repeated replies accumulate entries.
         activity.mList.addAll(repairFlowBean.getResults());
         activity.mListView.setVisibility(View.VISIBLE);
         activity.mAdapter.setData(activity.mList);
         activity.mAdapter.notifyDataSetChanged();
      }else{
         activity.mListView.setVisibility(View.GONE);
         activity.llNoData.setVisibility(View.VISIBLE);
      }
      // Runs after either branch, so the pull-to-refresh indicator stops whether or not data
      // arrived.
      activity.mPullRefreshListView.onRefreshComplete();
   }
}
