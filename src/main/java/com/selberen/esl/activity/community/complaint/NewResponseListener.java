/*
 * Appends one page of ComplaintNewActivity results to list and advances page.
 */
package com.selberen.esl.activity.community.complaint;

import com.android.volley.Response;
import com.selberen.esl.bean.quickrepair.RepairNewBean;

class NewResponseListener implements Response.Listener<RepairNewBean> {
   final ComplaintNewActivity activity;

   NewResponseListener(ComplaintNewActivity activity){
      this.activity = activity;
   }

   @Override
   public void onResponse(RepairNewBean repairNewBean) {
      // The empty state shows only when page 1 comes back empty; an empty later page just adds
      // nothing.
      if(activity.page==1&&repairNewBean.getResults().size()==0){
         activity.showNoData(true);
      }
      activity.lvRepair.onRefreshComplete();
      activity.list.addAll(repairNewBean.getResults());
      activity.adapter.notifyDataSetChanged();
      // page rises after every reply, even an empty one: after page 1 it becomes 2.
      activity.page++;
      activity.hideLoading();
   }
}
