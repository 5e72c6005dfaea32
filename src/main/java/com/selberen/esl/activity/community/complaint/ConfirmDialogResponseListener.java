/*
 * Receives a city lookup reply for ComplaintAddActivity and, on status 0, asks the user to confirm
 * before the complaint goes further.
 */
package com.selberen.esl.activity.community.complaint;

import android.app.AlertDialog;

import com.android.volley.Response;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.bean.sys.CityResultsBean;

class ConfirmDialogResponseListener implements Response.Listener<CityResultsBean> {
   final ComplaintAddActivity activity;

   ConfirmDialogResponseListener(ComplaintAddActivity activity){
      this.activity = activity;
   }

   @Override
   public void onResponse(CityResultsBean cityResultsBean) {
      // Loading is hidden before the status check, so it ends on both branches.
      activity.hideLoading();
      // The dialog message joins the lookup results and the activity's mString inside 【】 brackets.
      if (cityResultsBean.getStatus()==0){
         // 二次确认
         new AlertDialog.Builder(((BaseActivity) activity).context)
                 .setTitle("提交投诉")
                 .setMessage("您是否要提交对【" + cityResultsBean.getResults() + activity.mString + "】的投诉？")
                 .setPositiveButton("确定", new ConfirmClickListener(this))
                 .setNegativeButton("取消", new CancelClickListener(this))
                 .show();
      }else{
         // A non-zero status shows only a toast, and no dialog appears.
         activity.showToast("新建失败");
      }
   }
}
