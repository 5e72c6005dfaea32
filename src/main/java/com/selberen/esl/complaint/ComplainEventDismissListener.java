/*
 * Closes the dialog it was given when that dialog's own dismiss view is clicked;
 * ComplainEventFragment attaches one of these to each rejection-reason dialog it builds.
 */
package com.selberen.esl.complaint;

import android.app.AlertDialog;
import android.view.View;

class ComplainEventDismissListener implements View.OnClickListener {
    final ComplainEventFragment eventFragment;
    final AlertDialog alertDialog;

    ComplainEventDismissListener(ComplainEventFragment eventFragment, AlertDialog alertDialog) {
        this.eventFragment = eventFragment;
        this.alertDialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        alertDialog.dismiss();
    }
}
