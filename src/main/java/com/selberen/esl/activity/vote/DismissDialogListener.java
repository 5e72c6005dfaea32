/*
 * Dialog button listener that closes the dialog it is attached to, whichever button was pressed,
 * leaving the activity's state as it was.
 */
package com.selberen.esl.activity.vote;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final VoteProjectDetailActivity activity;

    DismissDialogListener(VoteProjectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
