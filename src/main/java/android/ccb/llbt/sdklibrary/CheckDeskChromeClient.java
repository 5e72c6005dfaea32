package android.ccb.llbt.sdklibrary;

import android.app.AlertDialog;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class CheckDeskChromeClient extends WebChromeClient {
    final LoadCheckDeskActivity activity;

    CheckDeskChromeClient(LoadCheckDeskActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {

        // The dialog is not cancelable, so only OK closes it, and that always confirms the result.
        AlertDialog.Builder localBuilder = new AlertDialog.Builder(activity);

        localBuilder.setTitle("Alert");

        localBuilder.setMessage(message);

        localBuilder.setPositiveButton(android.R.string.ok,

                new JsConfirmClickListener(this, result));

        localBuilder.setCancelable(false);

        localBuilder.create().show();

        // Returning true means the alert is handled here and the default dialog is not shown.
        return true;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // At 100 the bar is hidden; any lower value shows it again, for example when a new page
        // starts.
        if (newProgress == 100) {
            activity.progressBar.setVisibility(View.GONE);
        } else {
            activity.progressBar.setVisibility(View.VISIBLE);
            activity.progressBar.setProgress(newProgress);
        }
        super.onProgressChanged(view, newProgress);
    }
}
