/*
 * Appends the flow entries of a status-0 reply to ComplaintDetailActivity's mList and shows them
 * in mListView; a non-zero status only hides loading.
 */
package com.selberen.esl.activity.community.complaint;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.quickrepair.RepairFlowBean;

class DetailResponseListener implements Response.Listener<RepairFlowBean> {
   final ComplaintDetailActivity activity;

   DetailResponseListener(ComplaintDetailActivity activity){
      this.activity = activity;
   }

   @Override
   public void onResponse(RepairFlowBean repairFlowBean) {
      activity.hideLoading();
      if (repairFlowBean.getStatus()==0){
         // addAll appends without clearing, so a second reply adds its entries after the first.
         activity.mList.addAll(repairFlowBean.getResults());
         activity.mListView.setVisibility(View.VISIBLE);
         activity.mAdapter.setData(activity.mList);
         activity.mAdapter.notifyDataSetChanged();
      }
   }
}
