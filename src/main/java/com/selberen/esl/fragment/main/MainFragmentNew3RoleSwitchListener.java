/*
 * Handles the server's reply to a role (jurisdiction) switch requested from MainFragmentNew3. A
 * status of 0 counts as success: the chosen jurisdiction's category, body and ID are saved to the
 * fragment's preferences, the switch is logged, and a local parkChange broadcast lets in-app
 * receivers react. Any other status shows a failure toast. In both cases the loading indicator is
 * hidden afterwards.
 */
package com.selberen.esl.fragment.main;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.db.Jurisdiction;
import com.selberen.esl.util.LogUtil;


class MainFragmentNew3RoleSwitchListener implements Response.Listener<BaseBean> {
    final MainFragmentNew3 fragment;
    /**
     * Jurisdiction the user picked; its values are written to preferences only after the server
     * confirms the switch.
     */
    final Jurisdiction jurisdiction;

    MainFragmentNew3RoleSwitchListener(MainFragmentNew3 mainFragmentNew3, Jurisdiction jurisdiction) {
        this.fragment = mainFragmentNew3;
        this.jurisdiction = jurisdiction;
    }

    @Override
    public void onResponse(BaseBean baseBean) {
        if (baseBean.getStatus() == 0) {
            // 设置APP参数
            fragment.prefs.edit().putString("SystemCategoryID", jurisdiction.getSystemCategoryID()).apply();
            fragment.prefs.edit().putString("BodyID", jurisdiction.getBodyID()).apply();
            fragment.prefs.edit().putString("JurisdictionID", jurisdiction.getGuid()).apply();

            LogUtil.debug((Object) ("角色切换成功！ParkID+" + fragment.manager.getParkBean().getGuid() + " , BodyID=" + jurisdiction.getBodyID() + " , JurisdictionID="
                    + jurisdiction.getGuid() + " , CategoryID="
                    + jurisdiction.getSystemCategoryID()));
            Intent intent = new Intent();
            intent.setAction("com.selberen.esl.sys.parkChange");
            // LocalBroadcastManager delivers only inside this app's process, to receivers
            // registered for this same action string.
            LocalBroadcastManager.getInstance(fragment.context).sendBroadcast(intent);
        } else {
            fragment.showToast("角色切换失败");
        }
        fragment.hideLoading();
    }
}
