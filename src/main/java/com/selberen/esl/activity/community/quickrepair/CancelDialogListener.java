/*
 * Negative-button handler for the confirmation dialog that CityResultListener builds; it only
 * dismisses the dialog, so nothing gets submitted.
 */
package com.selberen.esl.activity.community.quickrepair;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final CityResultListener holder;

    CancelDialogListener(CityResultListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
