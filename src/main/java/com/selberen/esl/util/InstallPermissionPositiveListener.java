/*
 * Handles the dialog's confirm button by asking AndroidOPermissionActivity to open the
 * install-permission settings screen, then dismissing the dialog while leaving the activity open.
 */
package com.selberen.esl.util;

import android.content.DialogInterface;
import android.os.Build;
import android.support.annotation.RequiresApi;

class InstallPermissionPositiveListener implements DialogInterface.OnClickListener {
    final AndroidOPermissionActivity activity;

    InstallPermissionPositiveListener(AndroidOPermissionActivity activity) {
        this.activity = activity;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startInstallPermissionSettingActivity();
        activity.mAlertDialog.dismiss();
    }
}
