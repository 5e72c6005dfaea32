/*
 * Handles the response to a role switch made from SearchParkActivityOld. A status of 0 counts as
 * success: the chosen jurisdiction's IDs go into the activity's preferences, the manager saves the
 * jurisdiction, a local "com.selberen.esl.sys.parkChange" broadcast is sent, and the result is
 * logged. Any other status shows a failure toast and hides the loading indicator.
 */
package com.selberen.esl.activity.sys;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.db.Jurisdiction;
import com.orhanobut.logger.Logger;

class RoleSwitchListener implements Response.Listener<BaseBean> {
    final SearchParkActivityOld parkActivity;
    final Jurisdiction jurisdiction;

    RoleSwitchListener(SearchParkActivityOld parkActivity, Jurisdiction jurisdiction) {
        this.parkActivity = parkActivity;
        this.jurisdiction = jurisdiction;
    }

    @Override
    public void onResponse(BaseBean response) {
        if (response.getStatus() == 0) {
            // Each ID is written with its own edit/apply, so the writes go out separately and
            // asynchronously.
            parkActivity.sp.edit().putString("SystemCategoryID", jurisdiction.getSystemCategoryID()).apply();
            parkActivity.sp.edit().putString("Guid", jurisdiction.getGuid()).apply();
            parkActivity.sp.edit().putString("BodyID", jurisdiction.getBodyID()).apply();
            // "JurisdictionID" is written from getGuid, the same value stored under "Guid".
            parkActivity.sp.edit().putString("JurisdictionID", jurisdiction.getGuid()).apply();
            parkActivity.manager.saveJurisdiction(jurisdiction);
            Intent intent = new Intent();
            intent.setAction("com.selberen.esl.sys.parkChange");
            LocalBroadcastManager.getInstance(parkActivity.context).sendBroadcast(intent);
            Logger.d((Object) ("角色切换成功！" + "ParkID+" + parkActivity.manager.getParkBean().getGuid() + " , " + "BodyID=" + jurisdiction.getBodyID() + " , "
                    + "JurisdictionID=" + jurisdiction.getGuid() + " , " + "CategoryID=" + jurisdiction.getSystemCategoryID()));
        } else {
            parkActivity.showToast("角色切换失败");
            // Only this branch hides the loading indicator; the success path leaves it as it is.
            parkActivity.hideLoading();
        }
    }
}
