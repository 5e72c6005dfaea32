/*
 * Cancel button handler for LockDialogFragment: it notifies the fragment's listener of the cancel
 * first, then dismisses the dialog.
 */
package com.selberen.esl.fragment.door;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final LockDialogFragment fragment;

    CancelClickListener(LockDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.listener.onCancel();
        fragment.dismiss();
    }
}
