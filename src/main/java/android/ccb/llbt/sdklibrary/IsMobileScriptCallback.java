package android.ccb.llbt.sdklibrary;

import android.webkit.ValueCallback;

/**
 * The value returned by isMobile is ignored.
 */
class IsMobileScriptCallback implements ValueCallback<String> {
    final LoadCheckDeskActivity activity;

    IsMobileScriptCallback(LoadCheckDeskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveValue(String value) {
    }
}
