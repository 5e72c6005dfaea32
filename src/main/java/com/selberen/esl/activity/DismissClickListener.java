/*
 * Negative-button handler for the owner-verification dialog built by
 * AuthenticationResponseListener; a click only dismisses the dialog.
 */
package com.selberen.esl.activity;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final AuthenticationResponseListener owner;

    DismissClickListener(AuthenticationResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
