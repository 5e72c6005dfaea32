/*
 * Negative-button handler for the owner-only prompt from MainAuthenticationResponseListener; it
 * only dismisses the dialog and starts nothing.
 */
package com.selberen.esl.activity;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
    final MainAuthenticationResponseListener parent;

    DialogCancelListener(MainAuthenticationResponseListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
