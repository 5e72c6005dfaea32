/*
 * Hides the login activity's loading indicator whenever the attached dialog is dismissed, whatever
 * caused the dismissal.
 */
package com.selberen.esl.activity.sys;

import android.content.DialogInterface;

class LoadingDismissListener implements DialogInterface.OnDismissListener {
    final LoginActivity activity;

    LoadingDismissListener(LoginActivity loginActivity) {
        activity = loginActivity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.hideLoading();
    }
}
