/*
 * Umeng callback for deleting a push alias. It only logs the success flag and message, so a failed
 * delete changes nothing else.
 */
package com.selberen.esl.fragment.main;

import com.umeng.message.UTrack;
import com.selberen.esl.util.LogUtil;


class MyFragmentTagDeleteCallback implements UTrack.ICallBack {
    final LogoutDialogListener owner;
    MyFragmentTagDeleteCallback(LogoutDialogListener owner)
    {
        this.owner=owner;
    }
    @Override
    public void onMessage(boolean isSuccess, String message) {
        LogUtil.log("友盟别名删除isSuccess="+isSuccess+",message="+message);
    }
}
