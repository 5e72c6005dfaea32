/*
 * Applies a house picked in the list dialog: it stores the index and shows the park name joined
 * with that house's label, then closes the dialog.
 */
package com.selberen.esl.activity.my.pay;

import android.content.DialogInterface;

class HouseDialogClickListener implements DialogInterface.OnClickListener {
    final PayAddDetailActivity activity;

    HouseDialogClickListener(PayAddDetailActivity payAddDetailActivity) {
        this.activity = payAddDetailActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Picking the house that is already current skips the update.
        if (this.activity.currentJWhichHouse != which) {
            this.activity.currentJWhichHouse = which;
            this.activity.tvAddress.setText(this.activity.mParkName + this.activity.jItemsHouse[this.activity.currentJWhichHouse]);
        }
        dialog.dismiss();
    }
}
