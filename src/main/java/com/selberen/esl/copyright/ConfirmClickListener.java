/*
 * Forwards a tap to the confirm callback held by its ConfirmDialog, leaving any closing of the
 * dialog to that callback.
 */
package com.selberen.esl.copyright;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final ConfirmDialog dialog;

    ConfirmClickListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.callback.confirm();
    }
}
