/*
 * Dialog button handler that only closes the dialog, whichever button was pressed, and does not
 * touch the activity.
 */
package com.selberen.esl.activity.my.house;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final UserEditActivity activity;

    DismissDialogListener(UserEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {dialog.dismiss();}
}
