/*
 * A string callback for CommitteeActivity that ignores any value it receives; the stored activity
 * is not read here.
 */
package com.selberen.esl.activity.home.Information;

import com.tencent.smtt.sdk.ValueCallback;

class EmptyValueCallback implements ValueCallback<String> {
    final CommitteeActivity activity;
    EmptyValueCallback(CommitteeActivity activity){this.activity = activity;}
    @Override
    public void onReceiveValue(String s) {

    }
}
