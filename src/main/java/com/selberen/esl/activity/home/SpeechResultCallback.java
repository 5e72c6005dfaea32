/*
 * Reply callback passed with the endRecord call. The page's answer is received and ignored.
 */
package com.selberen.esl.activity.home;

import com.github.lzyzsd.jsbridge.CallBackFunction;

class SpeechResultCallback implements CallBackFunction {

    final SpeechDialogListener listener;

    SpeechResultCallback(SpeechDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCallBack(String s) {

    }
}
