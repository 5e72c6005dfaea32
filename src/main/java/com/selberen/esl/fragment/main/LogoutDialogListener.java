/*
 * Confirm handler of the logout dialog on MyFragment: it resets the profile views, blanks the
 * saved login and identity keys in the fragment's history preferences, removes the push alias,
 * wipes the session and jurisdiction data held by DbManager, disables the logout button and
 * broadcasts a local logout action. The alias removal reads the session GUID, so it has to run
 * before clearSession empties the session.
 */
package com.selberen.esl.fragment.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.selberen.esl.data.DbManager;
import com.selberen.esl.util.ImageDisplayUtil;
import com.umeng.message.PushAgent;

class LogoutDialogListener implements DialogInterface.OnClickListener {
    final MyFragment fragment;

    LogoutDialogListener(MyFragment owner) {
        fragment = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.userNameText.setText("未登录");

        fragment.mobileText.setText("");
        ImageDisplayUtil.displayRoundedIcon("",  fragment.avatarView);

        fragment.historyPreferences.edit().putBoolean("rememberLogin", false).apply();
        fragment.historyPreferences.edit().putString("phone", "").apply();

        //退出登陆后将存储在本地的身份改为游客的身份
        fragment.historyPreferences.edit().putString("LoginKey", "").apply();
        fragment.historyPreferences.edit().putString("SystemCategoryID", "").apply();
        fragment.historyPreferences.edit().putString("Guid", "").apply();
        fragment.historyPreferences.edit().putString("BodyID", "").apply();
        fragment.historyPreferences.edit().putString("JurisdictionID", "").apply();
        // Any exception from the push call is only printed, so the local logout steps below still
        // run.
        try {
            //去除Alise唯一标识
            PushAgent.getInstance( fragment.getActivity()).deleteAlias(DbManager.getInstance().getSession().getGuid(), "ESL", new MyFragmentTagDeleteCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        DbManager.getInstance().clearSession();
        DbManager.getInstance().clearJurisdictions();
        DbManager.getInstance().clearJurisdiction();

        //注销后，该按钮变成不可点击
        fragment.logoutButton.setEnabled(false);

        //发送注销广播
        Intent intent = new Intent();
        // Sent through LocalBroadcastManager, so only receivers registered inside this app process
        // for this action get it.
        intent.setAction("com.selberen.esl.logout");
        LocalBroadcastManager.getInstance( fragment.context).sendBroadcast(intent);
    }
}
