/*
 * Click handler that closes the main activity's shared myDialog, which must already exist when the
 * click arrives.
 */
package com.selberen.esl.activity;

import android.view.View;

class CloseDialogClickListener implements View.OnClickListener {
    final MainActivity activity;

    CloseDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.myDialog.dismiss();
    }
}
