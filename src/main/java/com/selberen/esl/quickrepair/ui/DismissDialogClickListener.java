/*
 * Closes the AlertDialog it was built with when the clicked view is tapped;
 * QuickRepairEventFragment attaches it to the confirm text of its dialog.
 */
package com.selberen.esl.quickrepair.ui;

import android.app.AlertDialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final QuickRepairEventFragment fragment;
    final AlertDialog dialog;

    DismissDialogClickListener(QuickRepairEventFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
