/*
 * Umeng push SDK callback created by MyFragmentLogoutListener when it deletes the push alias
 * during logout. It only logs the success flag and the SDK message.
 */
package com.selberen.esl.fragment.main;

import com.umeng.message.UTrack;
import com.selberen.esl.util.LogUtil;


class MyFragmentAliasCallback implements UTrack.ICallBack {

    final MyFragmentLogoutListener listener;

    MyFragmentAliasCallback(MyFragmentLogoutListener listener) {
        this.listener = listener;
    }

    @Override
    public void onMessage(boolean isSuccess, String message) {
        LogUtil.log((Object) ("友盟别名删除isSuccess=" + isSuccess + ",message=" + message));
    }
}
