/*
 * A JS-bridge reply callback that ignores the page's reply; SpeechResultListener passes one when
 * it sends the final transcript.
 */
package com.selberen.esl.fragment.main;

import com.github.lzyzsd.jsbridge.CallBackFunction;

class EmptyBridgeCallback implements CallBackFunction {
    final SpeechResultListener listener;

    EmptyBridgeCallback(SpeechResultListener speechResultListener) {
        listener = speechResultListener;
    }

    @Override
    public void onCallBack(String data) {

    }
}
