/*
 * Confirm button of the new-account dialog: it logs in through the login activity with the same
 * JSON object that the enclosing WeChat response listener holds.
 */
package com.selberen.esl.activity.sys;

import android.content.DialogInterface;

class WeChatBindConfirmListener implements DialogInterface.OnClickListener {
    final WeChatLoginResponseListener parent;

    WeChatBindConfirmListener(WeChatLoginResponseListener weChatLoginResponseListener) {
        parent = weChatLoginResponseListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        parent.activity.weChatLogin(parent.jsonObject);
    }
}
