/*
 * Accepts a string result through ValueCallback on behalf of VoteDetailActivity; onReceiveValue
 * takes no action on the value it receives.
 */
package com.selberen.esl.activity.community.vote;

import com.tencent.smtt.sdk.ValueCallback;

class VoteDetailValueCallback implements ValueCallback<String> {
    final VoteDetailActivity activity;

    VoteDetailValueCallback(VoteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveValue(String value) {
    }
}
