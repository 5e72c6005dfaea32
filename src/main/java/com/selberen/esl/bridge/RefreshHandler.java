/*
 * Reloads the bridge's web view when a message with what 103 arrives, which
 * VoiceJsBridge.refreshPage sends; other message codes do nothing.
 */
package com.selberen.esl.bridge;

import android.os.Handler;
import android.os.Message;

/**
 * 刷新handler
 */

class RefreshHandler extends Handler{
    private VoiceJsBridge bridge;
    RefreshHandler(VoiceJsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what){
            // 刷新
            case 103:
                bridge.webView.reload();
                break;
        }
    }
}
