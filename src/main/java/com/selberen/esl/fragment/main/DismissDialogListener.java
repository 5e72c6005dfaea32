package com.selberen.esl.fragment.main;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final AuthResponseListener owner;

    DismissDialogListener(AuthResponseListener owner) {
        this.owner = owner;
    }

    /**
     * Only closes the dialog; which button was pressed is ignored.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
