/*
 * Dialog click handler that calls confirm on the park activity detail screen; the clicked button
 * index is not examined.
 */
package com.selberen.esl.activity.my.activity;

import android.content.DialogInterface;

class ParkActivityConfirmListener implements DialogInterface.OnClickListener {
    final ParkActivityDetailActivity activity;

    ParkActivityConfirmListener(ParkActivityDetailActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.confirm();
    }
}
