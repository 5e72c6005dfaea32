package com.selberen.esl.fragment.main;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;

import common.log.logging.Logger;

class CommunitySwitchResponseListener implements Response.Listener<BaseBean> {
  final MainFragment fragment;

  CommunitySwitchResponseListener(MainFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResponse(BaseBean response) {
    // Every failure path hides the progress indicator itself.
    if (response.getStatus() == 0) {
      Logger.info("小区切换成功");
      if (this.fragment.session.currentJurisdiction() != null) {
        // Progress is not hidden here and stays up while the jurisdiction switch runs.
        MainFragment.switchJurisdictionAccessor(this.fragment, this.fragment.session.currentJurisdiction());
      } else {
        this.fragment.showToast("角色切换失败");
        Logger.info("角色切换失败");
        this.fragment.hideProgress();
      }
    } else {
      this.fragment.showToast("小区切换失败");
      Logger.info("小区切换失败");
      this.fragment.hideProgress();
    }
  }
}
