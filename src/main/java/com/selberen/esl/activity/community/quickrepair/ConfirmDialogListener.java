/*
 * Positive-button handler for the confirmation dialog. It disables bCommit so the button can't be
 * pressed again while the request runs, then calls location() on the add activity.
 */
package com.selberen.esl.activity.community.quickrepair;

import android.content.DialogInterface;

class ConfirmDialogListener implements DialogInterface.OnClickListener {
    final CityResultListener holder;

    ConfirmDialogListener(CityResultListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.holder.activity.bCommit.setEnabled(false);
        this.holder.activity.location();
    }
}
