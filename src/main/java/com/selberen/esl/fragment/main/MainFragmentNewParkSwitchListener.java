/*
 * Handles the server's reply to a park switch for MainFragmentNew. A status of 0 goes on to switch
 * to the manager's current jurisdiction, and each failure shows a toast, logs it and hides the
 * loading indicator.
 */
package com.selberen.esl.fragment.main;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.util.LogUtil;

class MainFragmentNewParkSwitchListener implements Response.Listener<BaseBean> {
  final MainFragmentNew fragment;

  MainFragmentNewParkSwitchListener(MainFragmentNew fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResponse(BaseBean result) {
    // Only status 0 counts as success; any other value ends the chain here.
    if (result.getStatus() == 0) {
      LogUtil.log("小区切换成功");
      // A null jurisdiction stops the chain at its second step, so loading has to be hidden on
      // this branch too; on the non-null branch this listener leaves loading alone.
      if (fragment.manager.getJurisdiction() != null) {
        fragment.switchJurisdiction(fragment.manager.getJurisdiction());
      } else {
        fragment.showToast("角色切换失败");
        LogUtil.log("角色切换失败");
        fragment.hideLoading();
      }

    } else {
      fragment.showToast("小区切换失败");
      LogUtil.log("小区切换失败");
      fragment.hideLoading();
    }
  }
}
