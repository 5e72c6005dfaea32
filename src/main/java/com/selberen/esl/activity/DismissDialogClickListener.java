/*
 * Click handler that dismisses the main activity's myDialog, behaving like
 * CloseDialogClickListener and needing the dialog to exist already.
 */
package com.selberen.esl.activity;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final MainActivity activity;

    DismissDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.myDialog.dismiss();
    }
}
