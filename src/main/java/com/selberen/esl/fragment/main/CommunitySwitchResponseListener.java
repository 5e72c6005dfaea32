/*
 * Handles the server's reply to a community switch. A zero status counts as success and leads
 * straight into a role switch for the manager's current jurisdiction, so the loading indicator
 * stays up; each failure path shows a toast and hides loading.
 */
package com.selberen.esl.fragment.main;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.util.LogUtil;


class CommunitySwitchResponseListener implements Response.Listener<BaseBean> {
  final MainFragment fragment;

  CommunitySwitchResponseListener(MainFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResponse(BaseBean response) {
    if (response.getStatus() == 0) {
      LogUtil.log("小区切换成功");
      // With no jurisdiction the chain stops here, so this branch must hide loading itself.
      if (this.fragment.manager.getJurisdiction() != null) {
        this.fragment.switchJurisdiction(this.fragment.manager.getJurisdiction());
      } else {
        this.fragment.showToast("角色切换失败");
        LogUtil.log("角色切换失败");
        this.fragment.hideLoading();
      }
    } else {
      this.fragment.showToast("小区切换失败");
      LogUtil.log("小区切换失败");
      this.fragment.hideLoading();
    }
  }
}
