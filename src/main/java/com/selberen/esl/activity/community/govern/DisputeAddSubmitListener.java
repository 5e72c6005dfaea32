/*
 * Handles the server's reply to a dispute submission.
 */
package com.selberen.esl.activity.community.govern;

import android.app.Activity;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;

class DisputeAddSubmitListener implements Response.Listener<BaseBean> {
  final DisputeAddActivity activity;

  DisputeAddSubmitListener(DisputeAddActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(BaseBean response) {
    // Loading is hidden before the status check, so it is dismissed on both branches.
    activity.hideLoading();
    // Status 0 shows a fixed success toast, returns RESULT_OK to the caller and closes; any other
    // status keeps the form open and shows the server's msg.
    if (response.getStatus() == 0){
      activity.showToast("上报成功");
      activity.setResult(Activity.RESULT_OK);
      activity.finish();
    }else {
      activity.showToast(response.getMsg());
    }
  }
}
