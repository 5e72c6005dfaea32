/*
 * Bridge handler that replies with the session GUID when a user is logged in. For a guest it shows
 * the activity's alert dialog instead, and the callback gets no answer.
 */
package com.selberen.esl.activity.home;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

class LoginCheckHandler implements BridgeHandler {

    final BridgeWebViewActivity activity;

    LoginCheckHandler(BridgeWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handler(String s, CallBackFunction function) {
        if (activity.manager.isGuest()) {
            activity.alertDialog();
        } else {
            function.onCallBack(activity.manager.getSession().getGuid());
        }
    }
}
