/*
 * Success callback for the role switch on MainFragmentNew2, holding the jurisdiction that was
 * requested. On status 0 it saves that jurisdiction's category, body and id to shared preferences,
 * logs them with the park id, and sends a local parkChange broadcast; any other status shows a
 * failure toast. Loading is hidden in both cases.
 */
package com.selberen.esl.fragment.main;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.db.Jurisdiction;
import com.selberen.esl.util.LogUtil;


class MainFragmentNew2RoleSwitchListener implements Response.Listener<BaseBean> {
    final MainFragmentNew2 fragment;
    final Jurisdiction jurisdiction;
    MainFragmentNew2RoleSwitchListener(MainFragmentNew2 fragment,Jurisdiction jurisdiction)
    {
        this.fragment=fragment;
        this.jurisdiction=jurisdiction;
    }
    @Override
    public void onResponse(BaseBean response) {
        if (response.getStatus() == 0) {
            // The preferences are written before the broadcast, and apply updates memory at once,
            // so any receiver that reads these keys sees the new values.
            fragment.sharedPreferences.edit().putString("SystemCategoryID", jurisdiction.getSystemCategoryID()).apply();
            fragment.sharedPreferences.edit().putString("BodyID", jurisdiction.getBodyID()).apply();
            fragment.sharedPreferences.edit().putString("JurisdictionID", jurisdiction.getGuid()).apply();
            LogUtil.log("角色切换成功！ParkID+" + fragment.manager.getParkBean().getGuid() + " , BodyID=" + jurisdiction.getBodyID() + " , JurisdictionID=" + jurisdiction.getGuid()+ " , CategoryID=" + jurisdiction.getSystemCategoryID());
            Intent intent = new Intent();
            intent.setAction("com.selberen.esl.sys.parkChange");
            LocalBroadcastManager.getInstance(fragment.context).sendBroadcast(intent);//发送小区切换通知
        } else {
            fragment.showToast("角色切换失败");
        }
        fragment.hideLoading();
    }
}
