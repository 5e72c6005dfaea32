/*
 * Dialog button handler for the settings screen that only dismisses the dialog and leaves the
 * stored login data untouched.
 */
package com.selberen.esl.activity.sys;

import android.content.DialogInterface;

class SettingDismissListener implements DialogInterface.OnClickListener {

    final SettingActivity activity;

    SettingDismissListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
