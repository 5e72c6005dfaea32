/*
 * Umeng push SDK callback for an alias operation started by MainFragmentNew2. It only logs the
 * success flag and the SDK message, labelled as alias deletion.
 */
package com.selberen.esl.fragment.main;

import com.umeng.message.UTrack;
import com.selberen.esl.util.LogUtil;


class MainFragmentAliasCallback implements UTrack.ICallBack {

    final MainFragmentNew2 fragment;

    MainFragmentAliasCallback(MainFragmentNew2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMessage(boolean isSuccess, String message) {
        LogUtil.log((Object) ("友盟别名删除isSuccess=" + isSuccess + ",message=" + message));
    }
}
