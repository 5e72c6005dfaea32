/*
 * Dialog button handler for the park-add screen that only dismisses the dialog and leaves the
 * activity and its input unchanged.
 */
package com.selberen.esl.activity.sys;

import android.content.DialogInterface;

class ParkAddDismissListener implements DialogInterface.OnClickListener {

    final ParkAddActivity activity;

    ParkAddDismissListener(ParkAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
