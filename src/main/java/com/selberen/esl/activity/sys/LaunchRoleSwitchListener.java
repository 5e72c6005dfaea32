/*
 * Completes the role switch for LaunchActivity. On status 0 it writes the requested jurisdiction's
 * system category, body id and guid to the activity's shared preferences and logs them with the
 * current park guid; any other status shows a toast. The jurisdiction is the one captured at
 * construction, not one taken from the reply.
 */
package com.selberen.esl.activity.sys;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.db.Jurisdiction;
import com.selberen.esl.util.LogUtil;


/**
 * @description 小区切换角色成功监听器
 */
class LaunchRoleSwitchListener implements Response.Listener<BaseBean> {
    final LaunchActivity activity;
    final Jurisdiction jurisdiction;

    LaunchRoleSwitchListener(LaunchActivity activity, Jurisdiction jurisdiction) {
        this.activity = activity;
        this.jurisdiction = jurisdiction;
    }

    @Override
    public void onResponse(BaseBean response) {
        if (response.getStatus() == 0) {
            // Each value uses its own editor and apply(), so there are three separate asynchronous
            // commits; the guid is stored under "JurisdictionID".
            activity.sp.edit().putString("SystemCategoryID", jurisdiction.getSystemCategoryID()).apply();
            activity.sp.edit().putString("BodyID", jurisdiction.getBodyID()).apply();
            activity.sp.edit().putString("JurisdictionID", jurisdiction.getGuid()).apply();
            LogUtil.log("角色切换成功！ParkID+" + activity.manager.getParkBean().getGuid() + " , BodyID=" + jurisdiction.getBodyID() + " , JurisdictionID="
                    + jurisdiction.getGuid() + " , CategoryID=" + jurisdiction.getSystemCategoryID());

        } else {
            activity.showToast("角色切换失败");
        }
    }
}
