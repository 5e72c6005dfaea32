/*
 * Receives a string value on behalf of a TztgDetailsActivity and ignores it, so nothing happens
 * when the value arrives.
 */
package com.selberen.esl.activity.community.tztg;

import com.tencent.smtt.sdk.ValueCallback;

class EmptyStringValueCallback implements ValueCallback<String> {
    final TztgDetailsActivity activity;

    EmptyStringValueCallback(TztgDetailsActivity tztgdetailsactivity) {
        activity = tztgdetailsactivity;
    }

    @Override
    public void onReceiveValue(String s) {
    }
}
