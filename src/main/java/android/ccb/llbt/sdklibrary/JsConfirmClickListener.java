package android.ccb.llbt.sdklibrary;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * Confirming the JsResult releases the page's alert() call; without it the script stays blocked.
 */
class JsConfirmClickListener implements DialogInterface.OnClickListener {
    JsConfirmClickListener(CheckDeskChromeClient checkDeskChromeClient, JsResult result) {
        this.checkDeskChromeClient = checkDeskChromeClient;
        this.result = result;
    }

    final CheckDeskChromeClient checkDeskChromeClient;
    final JsResult result;

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.result.confirm();
    }
}
