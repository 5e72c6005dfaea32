/*
 * Dialog button handler that closes the confirm dialog and opens LoginActivity using the owning
 * fragment's context.
 */
package com.selberen.esl.base;

import android.content.Intent;
import android.view.View;

import com.selberen.esl.activity.sys.LoginActivity;
import com.selberen.esl.view.ConfirmDialog;

class LoginDialogListener implements ConfirmDialog.ButtonClickListener {
    final BaseFragment fragment;

    LoginDialogListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(ConfirmDialog dialog, View view) {
        // Dismissed before navigating so the dialog does not stay open behind the login screen.
        dialog.dismiss();
        Intent intent = new Intent(this.fragment.context, LoginActivity.class);
        this.fragment.startActivity(intent);
    }
}
