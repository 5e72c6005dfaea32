/*
 * Closes its ConfirmDialog without calling the confirm callback.
 */
package com.selberen.esl.copyright;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final ConfirmDialog dialog;

    DismissClickListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
