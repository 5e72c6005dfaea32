package com.selberen.esl.bridge;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.selberen.esl.util.LogUtil;

/**
 * 语音初始化
 */
class SpeechInitListener implements InitListener {

    private VoiceJsBridge bridge;

    SpeechInitListener(VoiceJsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onInit(int code) {
        LogUtil.debug("SpeechRecognizer init() code = " + code);
        // Any code other than success is only logged, and nothing is reported back to the bridge.
        if (code != ErrorCode.SUCCESS) {
            LogUtil.debug("初始化失败，错误码：" + code );
        }
    }
}
