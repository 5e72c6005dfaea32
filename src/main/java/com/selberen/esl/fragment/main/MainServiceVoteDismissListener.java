/*
 * Dialog button handler that closes the dialog it is attached to, whichever button was pressed.
 */
package com.selberen.esl.fragment.main;

import android.content.DialogInterface;

class MainServiceVoteDismissListener implements DialogInterface.OnClickListener {
    final AuthResponseListener owner;

    MainServiceVoteDismissListener(AuthResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
