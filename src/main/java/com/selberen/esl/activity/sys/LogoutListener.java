/*
 * Logs the user out when the confirm button of the settings dialog is pressed. It blanks the
 * stored login values, asks the push service to drop the user's alias and clears the session and
 * permission caches. It then broadcasts the logout action locally and closes the settings screen.
 */
package com.selberen.esl.activity.sys;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.selberen.esl.data.DbManager;
import com.umeng.message.PushAgent;

class LogoutListener implements DialogInterface.OnClickListener {
    final SettingActivity activity;

    LogoutListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Each key is written through its own editor and applied asynchronously. Remember-login is
        // turned off, and the other values are set to empty strings rather than removed.
        activity.sp.edit().putBoolean("rememberLogin", false).apply();
        activity.sp.edit().putString("phone", "").apply();
        activity.sp.edit().putString("LoginKey", "").apply();
        activity.sp.edit().putString("SystemCategoryID", "").apply();
        activity.sp.edit().putString("Guid", "").apply();
        activity.sp.edit().putString("BodyID", "").apply();
        activity.sp.edit().putString("JurisdictionID", "").apply();
        PushAgent mPushAgent = null;
        // Any exception from the push service or the session lookup is printed and swallowed, so
        // logout still completes.
        try {
            mPushAgent = PushAgent.getInstance(activity.context);
            //删除推送别名
            mPushAgent.deleteAlias(DbManager.getInstance().getSession().getGuid(), "ESL", new DeleteAliasCallback(this));

        } catch (Exception e) {
            e.printStackTrace();
        }
        //清除缓存
        DbManager.getInstance().clearSession();
        DbManager.getInstance().clearJurisdictions();
        DbManager.getInstance().clearJurisdiction();
        //退出登录
        Intent intent = new Intent();
        intent.setAction("com.selberen.esl.logout");
        LocalBroadcastManager.getInstance(activity.context).sendBroadcast(intent);
        activity.finish();
    }
}
