package android.ccb.llbt.sdklibrary;

import android.webkit.ValueCallback;

/**
 * The value returned by payResult is ignored.
 */
class PayResultScriptCallback implements ValueCallback<String> {
    final LoadCheckDeskActivity activity;

    PayResultScriptCallback(LoadCheckDeskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveValue(String value) {
    }
}
