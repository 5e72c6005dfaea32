/*
 * Completes the role switch started from SearchParkActivity. On status 0 it writes the requested
 * jurisdiction's category, guid (under both "Guid" and "JurisdictionID") and body id to the
 * activity's shared preferences. It then saves the jurisdiction through the database manager,
 * calls sendParkChangeReceiver and logs the result. Any other status shows a toast, still calls
 * sendParkChangeReceiver and hides the loading indicator.
 */
package com.selberen.esl.activity.sys;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.db.Jurisdiction;
import com.selberen.esl.util.LogUtil;


/**
 * @description 搜索小区--小区切换角色成功监听器
 */
class SearchParkRoleSwitchListener implements Response.Listener<BaseBean> {
    final SearchParkActivity activity;
    final Jurisdiction jurisdiction;

    SearchParkRoleSwitchListener(SearchParkActivity activity, Jurisdiction jurisdiction) {
        this.activity = activity;
        this.jurisdiction = jurisdiction;
    }

    @Override
    public void onResponse(BaseBean response) {
        if (response.getStatus() == 0)//返回码为0时正确
        {
            // Each value uses its own editor and apply(), so the four writes are separate
            // asynchronous commits.
            activity.sp.edit().putString("SystemCategoryID", jurisdiction.getSystemCategoryID()).apply();
            activity.sp.edit().putString("Guid", jurisdiction.getGuid()).apply();
            activity.sp.edit().putString("BodyID", jurisdiction.getBodyID()).apply();
            activity.sp.edit().putString("JurisdictionID", jurisdiction.getGuid()).apply();
            // Runs before sendParkChangeReceiver, so the manager already holds the new
            // jurisdiction when that call is made.
            activity.manager.saveJurisdiction(jurisdiction);
            activity.sendParkChangeReceiver();
            LogUtil.log("角色切换成功！ParkID+" + activity.manager.getParkBean().getGuid() + " , BodyID=" + jurisdiction.getBodyID() + " , JurisdictionID="
                    + jurisdiction.getGuid() + " , CategoryID=" + jurisdiction.getSystemCategoryID());

        } else {
            activity.showToast("角色切换失败");
            activity.sendParkChangeReceiver();
            activity.hideLoading();
        }
    }
}
