/*
 * Receives the outcome of deleting the push alias during logout and only writes the success flag
 * and message to the debug log.
 */
package com.selberen.esl.activity.sys;

import com.umeng.message.UTrack;
import com.selberen.esl.util.LogUtil;


class DeleteAliasCallback implements UTrack.ICallBack {

    final LogoutListener owner;

    DeleteAliasCallback(LogoutListener owner) {
        this.owner = owner;
    }

    @Override
    public void onMessage(boolean isSuccess, String message) {
        LogUtil.debug("友盟别名删除isSuccess=" + isSuccess + ",message=" + message);
    }
}
