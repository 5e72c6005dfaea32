/*
 * Logs the init code of the recognizer dialog created in VoiceInputHandler, with an extra log line
 * when the code is not ErrorCode.SUCCESS; nothing else reacts to a failure.
 */
package com.selberen.esl.fragment.main;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.selberen.esl.util.LogUtil;

class SpeechInitListener implements InitListener {
    final VoiceInputHandler handler;

    SpeechInitListener(VoiceInputHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onInit(int code) {
        LogUtil.log("SpeechRecognizer init() code = " + code);
        if (code != ErrorCode.SUCCESS) {
            LogUtil.log("初始化失败，错误码：" + code);
        }
    }
}
