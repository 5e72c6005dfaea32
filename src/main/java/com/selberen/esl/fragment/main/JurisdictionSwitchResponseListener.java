/*
 * Finishes a role switch. On a zero status it stores the chosen jurisdiction's category, body and
 * guid in the fragment's history preferences and logs them with the current park guid. It then
 * sends a local broadcast so receivers in the same process can react to the change.
 */
package com.selberen.esl.fragment.main;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.db.Jurisdiction;
import com.selberen.esl.util.LogUtil;


class JurisdictionSwitchResponseListener implements Response.Listener<BaseBean> {
  final Jurisdiction jurisdiction;

  final MainFragment fragment;

  JurisdictionSwitchResponseListener(MainFragment fragment, Jurisdiction jurisdiction) {
    this.fragment = fragment;
    this.jurisdiction = jurisdiction;
  }

  @Override
  public void onResponse(BaseBean response) {
    if (response.getStatus() == 0) {
      // Each key uses its own editor and apply call; apply updates the in-memory preferences at
      // once and writes to disk in the background.
      this.fragment.historyPrefs.edit().putString("SystemCategoryID", this.jurisdiction.getSystemCategoryID()).apply();
      this.fragment.historyPrefs.edit().putString("BodyID", this.jurisdiction.getBodyID()).apply();
      this.fragment.historyPrefs.edit().putString("JurisdictionID", this.jurisdiction.getGuid()).apply();
      LogUtil.log("角色切换成功！ParkID+" + this.fragment.manager.getParkBean().getGuid() + " , BodyID=" + this.jurisdiction.getBodyID() + " , JurisdictionID=" + this.jurisdiction.getGuid() + " , CategoryID=" + this.jurisdiction.getSystemCategoryID());

      Intent intent = new Intent();
      intent.setAction("com.selberen.esl.sys.parkChange");
      LocalBroadcastManager.getInstance(this.fragment.context).sendBroadcast(intent);
    } else {
      this.fragment.showToast("角色切换失败");
    }
    // Runs on both branches, so loading is hidden whatever the status.
    this.fragment.hideLoading();
  }
}
