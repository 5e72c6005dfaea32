/*
 * Handles the dialog's refuse button: reports refusal through the static callback on
 * AndroidOPermissionActivity when one is set, then dismisses the dialog and closes that activity.
 */
package com.selberen.esl.util;

import android.content.DialogInterface;

class InstallPermissionNegativeListener implements DialogInterface.OnClickListener {
    final AndroidOPermissionActivity activity;
    InstallPermissionNegativeListener(AndroidOPermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DownloadUpdater.InstallPermissionCallback listener = AndroidOPermissionActivity.sListener;
        if (listener != null) {
            listener.onDenied();
        }
        activity.mAlertDialog.dismiss();
        activity.finish();

    }
}
