/*
 * Logs the speech recognizer's init code, plus a second failure line when the code differs from
 * ErrorCode.SUCCESS. Nothing else here reacts to a failed init.
 */
package com.selberen.esl.activity.home;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.selberen.esl.util.LogUtil;

class SpeechInitListener implements InitListener {

    final VoiceInputHandler helper;

    SpeechInitListener(VoiceInputHandler helper) {
        this.helper = helper;
    }

    @Override
    public void onInit(int code) {
        LogUtil.log("SpeechRecognizer init() code = " + code);
        if (code != ErrorCode.SUCCESS) {
            LogUtil.log("初始化失败，错误码：" + code);
        }
    }
}
