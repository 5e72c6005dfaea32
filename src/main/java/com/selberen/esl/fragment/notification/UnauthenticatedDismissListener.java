/*
 * Negative button of the dialog shown when the auth check returns no results: it only closes the
 * dialog.
 */
package com.selberen.esl.fragment.notification;

import android.content.DialogInterface;

class UnauthenticatedDismissListener implements DialogInterface.OnClickListener {
  final AuthResultListener outer;
  UnauthenticatedDismissListener(AuthResultListener outer) {
    this.outer = outer;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
