/*
 * Click handler for the dialog's close icon. Like the cancel handler, it only dismisses the
 * activity's shared myDialog.
 */
package com.selberen.esl.activity.home.onekeydoor;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final ConfirmDeleteDialogListener dialogListener;

    DismissDialogClickListener(ConfirmDeleteDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void onClick(View v) {
        this.dialogListener.activity.myDialog.dismiss();
    }
}
