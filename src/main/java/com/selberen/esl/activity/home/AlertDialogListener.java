package com.selberen.esl.activity.home;

import android.view.View;

import com.selberen.esl.view.ConfirmDialog;

/**
 * Confirm button of WebViewActivity's message dialog: the message has been read, so the dialog
 * closes and the page stays.
 */
class AlertDialogListener implements ConfirmDialog.ButtonClickListener {
    final WebViewActivity activity;

    AlertDialogListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(ConfirmDialog dialog, View v) {
        dialog.dismiss();
    }
}
