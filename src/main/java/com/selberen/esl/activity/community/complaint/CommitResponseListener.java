/*
 * Handles the server's reply to a complaint commit made by ComplaintAddActivity.
 */
package com.selberen.esl.activity.community.complaint;

import android.content.Intent;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;

class CommitResponseListener implements Response.Listener<BaseBean> {
   final ComplaintAddActivity activity;

   CommitResponseListener(ComplaintAddActivity activity){
      this.activity = activity;
   }

   @Override
   public void onResponse(BaseBean baseBean) {
      // This runs before the status check, so the button is usable again whether the commit
      // succeeded or was refused.
      activity.bCommit.setEnabled(true);
      // Status 0 counts as success: a toast, result code 126 with an empty Intent, then finish;
      // any other status shows only a failure toast.
      if (baseBean.getStatus()==0){
         activity.showToast("您的投诉已受理，请及时关注最新进展！");
         activity.setResult(126,new Intent());
         activity.finish();
      }else{
         activity.showToast("新建失败");
      }
   }
}
