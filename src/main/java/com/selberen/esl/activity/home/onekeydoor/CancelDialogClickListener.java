/*
 * Click handler for the delete-confirmation dialog's cancel button. It dismisses the visitor
 * activity's shared myDialog field and deletes nothing.
 */
package com.selberen.esl.activity.home.onekeydoor;

import android.view.View;

class CancelDialogClickListener implements View.OnClickListener {
    final ConfirmDeleteDialogListener dialogListener;

    CancelDialogClickListener(ConfirmDeleteDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void onClick(View v) {
        this.dialogListener.activity.myDialog.dismiss();
    }
}
