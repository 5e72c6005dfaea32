/*
 * Click handler for the dialog's confirm button. It deletes the row at the captured list position
 * through the visitor activity, then dismisses the shared dialog.
 */
package com.selberen.esl.activity.home.onekeydoor;

import android.view.View;

class ConfirmDeleteClickListener implements View.OnClickListener {
    final int position;
    final ConfirmDeleteDialogListener dialogListener;

    ConfirmDeleteClickListener(ConfirmDeleteDialogListener dialogListener, int position) {
        this.dialogListener = dialogListener;
        // The position is fixed when the swipe menu item is clicked, not when the button is
        // pressed.
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.dialogListener.activity.deleteData(this.position);
        this.dialogListener.activity.myDialog.dismiss();
    }
}
