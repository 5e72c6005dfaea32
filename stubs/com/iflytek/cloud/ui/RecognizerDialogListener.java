/*
 * Stand-in for the iFlytek speech SDK (not served by Maven Central; no speech service can be had
 * here):
 * receives what the dialog heard.
 */
package com.iflytek.cloud.ui;

import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;

public interface RecognizerDialogListener {
    void onResult(RecognizerResult result, boolean isLast);

    void onError(SpeechError error);
}
