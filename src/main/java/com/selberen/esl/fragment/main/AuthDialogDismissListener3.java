package com.selberen.esl.fragment.main;

import android.content.DialogInterface;

class AuthDialogDismissListener3 implements DialogInterface.OnClickListener {
  final AuthenticationResponseListener2 listener;

  AuthDialogDismissListener3(AuthenticationResponseListener2 listener) {
    this.listener = listener;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // This is the negative button of the owner prompt, and it only closes the dialog.
    dialog.dismiss();
  }
}
