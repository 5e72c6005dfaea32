/*
 * Forwards a tap on the dialog's confirm button to the owner's OnYesClickListener, read at click
 * time, and does nothing when none is set.
 */
package android.ccb.llbt.sdklibrary.dialog;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    ConfirmClickListener(MessageDialog owner) {
        this.owner = owner;
    }

    final MessageDialog owner;

    @Override
    public void onClick(View v) {
        if (owner.listener != null) {
            owner.listener.onClick();
        }
    }
}
