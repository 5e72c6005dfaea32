package android.ccb.llbt.sdklibrary;

/**
 * This is used on API 18 and below to run a javascript: URL on the WebView's thread.
 */
class PayResultScriptRunnable implements Runnable {
    final LoadCheckDeskActivity activity;
    final String script;

    PayResultScriptRunnable(LoadCheckDeskActivity activity, String script) {
        this.activity = activity;
        this.script = script;
    }

    @Override
    public void run() {
        this.activity.myWebView.loadUrl(this.script);
    }
}
