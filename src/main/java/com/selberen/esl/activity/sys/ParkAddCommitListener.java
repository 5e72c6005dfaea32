/*
 * Dialog button handler that runs the park activity's commit; the dialog itself is not touched
 * here.
 */
package com.selberen.esl.activity.sys;

import android.content.DialogInterface;

class ParkAddCommitListener implements DialogInterface.OnClickListener {

    final ParkAddActivity activity;

    ParkAddCommitListener(ParkAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.commit();
    }
}
