package com.selberen.esl.activity.home;

import com.github.lzyzsd.jsbridge.g_2;

class SpeechResultCallback implements g_2 {

    final SpeechDialogListener listener;

    SpeechResultCallback(SpeechDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(String s) {

    }
}
