/*
 * Logout confirmation handler for MyFragmentNew2. On click it blanks the saved login values in the
 * fragment's preferences and asks Umeng PushAgent to delete the alias tied to the session Guid. It
 * then clears session and jurisdiction data in DbManager, re-runs the fragment's authentication
 * check, and clears the chosen park. Finally it hides the logout view and sends a local logout
 * broadcast.
 */
package com.selberen.esl.fragment.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.selberen.esl.base.BaseFragment;
import com.selberen.esl.data.DbManager;
import com.selberen.esl.util.ParkStorage;
import com.umeng.message.PushAgent;

class MyFragmentLogoutListener implements DialogInterface.OnClickListener {

    final MyFragmentNew2 fragment;

    MyFragmentLogoutListener(MyFragmentNew2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Each key gets its own editor and apply(), so the writes are asynchronous, and string
        // keys are overwritten with empty strings rather than removed.
        fragment.preferences.edit().putBoolean("rememberLogin", false).apply(); //取消记住登录
        fragment.preferences.edit().putString("phone", "").apply();
        fragment.preferences.edit().putString("LoginKey", "").apply(); //登录loginkey
        fragment.preferences.edit().putString("SystemCategoryID", "").apply();
        fragment.preferences.edit().putString("Guid", "").apply();
        fragment.preferences.edit().putString("BodyID", "").apply();
        fragment.preferences.edit().putString("JurisdictionID", "").apply();
        // The alias is read from the session, so this must run before clearSession below; any
        // exception, such as one from a missing session, is printed and logout continues.
        try {
            //删除别名
            PushAgent.getInstance(fragment.getActivity()).deleteAlias(DbManager.getInstance().getSession().getGuid(), "ESL", new MyFragmentAliasCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        //清除数据库中的登录信息
        DbManager.getInstance().clearSession();
        // Both jurisdiction stores are cleared along with the session so no login-scoped data
        // survives the logout.
        DbManager.getInstance().clearJurisdictions();
        DbManager.getInstance().clearJurisdiction();

        // Called only after the DbManager data is cleared, so the check runs against the
        // logged-out state.
        fragment.checkAuthentication();

        //清除选择的小区
        ParkStorage.clearParkObject(((BaseFragment) fragment).context);

        fragment.logoutView.setVisibility(View.GONE);

        //发送退出登录广播
        Intent it = new Intent();
        it.setAction("com.selberen.esl.logout");
        // LocalBroadcastManager delivers the com.selberen.esl.logout action only to receivers
        // registered inside this app process.
        LocalBroadcastManager.getInstance(((BaseFragment) fragment).context).sendBroadcast(it);
    }
}
