package com.selberen.esl.activity.sys;

import com.umeng.message.UTrack;

import logging.core.output.Logger;

class DeleteAliasCallback implements UTrack.ICallBack {

    final LogoutListener owner;

    DeleteAliasCallback(LogoutListener owner) {
        this.owner = owner;
    }

    @Override
    public void onMessage(boolean isSuccess, String message) {
        Logger.debug("友盟别名删除isSuccess=" + isSuccess + ",message=" + message);
    }
}
