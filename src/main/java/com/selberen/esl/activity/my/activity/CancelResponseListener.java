/*
 * Handles the server's reply to a cancellation sent from ActivityActivity.
 */
package com.selberen.esl.activity.my.activity;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;

class CancelResponseListener implements Response.Listener<BaseBean> {
  final ActivityActivity activity;

  CancelResponseListener(ActivityActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(BaseBean response) {
      activity.hideLoading();
      // Status 0 means success, and the list is then reloaded from page one so the cancelled entry
      // disappears. Any other status only shows a failure toast.
      if (response.getStatus() == 0) {
          activity.rLoad();
          activity.showToast("取消成功");
      } else {
          activity.showToast("取消失败");
      }
  }
}
