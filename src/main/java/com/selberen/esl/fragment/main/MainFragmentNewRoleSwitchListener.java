/*
 * Role switch success callback for MainFragmentNew, with the same steps as the MainFragmentNew2
 * version but writing through the fragment's preferences field. Status 0 stores the requested
 * jurisdiction's category, body and id, logs them with the current park id and broadcasts
 * parkChange locally; any other status toasts a failure.
 */
package com.selberen.esl.fragment.main;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.db.Jurisdiction;
import com.selberen.esl.util.LogUtil;


class MainFragmentNewRoleSwitchListener implements Response.Listener<BaseBean> {
    final MainFragmentNew fragment;
    final Jurisdiction jurisdiction;
    MainFragmentNewRoleSwitchListener(MainFragmentNew fragment,Jurisdiction jurisdiction)
    {
        this.fragment=fragment;
        this.jurisdiction=jurisdiction;
    }
    @Override
    public void onResponse(BaseBean response) {
        if (response.getStatus()==0) {

            // Each key gets its own editor and apply; because apply updates memory at once, all
            // three values are in place before the broadcast goes out.
            fragment.preferences.edit().putString("SystemCategoryID", jurisdiction.getSystemCategoryID()).apply();
            fragment.preferences.edit().putString("BodyID", jurisdiction.getBodyID()).apply();
            fragment.preferences.edit().putString("JurisdictionID", jurisdiction.getGuid()).apply();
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
