/*
 * Confirm-button handler used by BaseActivity.alertDialog: it dismisses the dialog and then starts
 * LoginActivity from the screen that showed it, which stays open underneath.
 */
package com.selberen.esl.activity.base;

import android.content.Intent;
import android.view.View;

import com.selberen.esl.activity.sys.LoginActivity;
import com.selberen.esl.view.ConfirmDialog;

class LoginDialogListener implements ConfirmDialog.ButtonClickListener
{
    public LoginDialogListener(BaseActivity activity)
    {
        this.activity = activity;
    }

    final BaseActivity activity;

    @Override
    public void onClick(ConfirmDialog dialog, View v)
    {
        dialog.dismiss();
        Intent intent = new Intent(activity.context, LoginActivity.class);
        activity.startActivity(intent);
    }
}
