/*
 * Negative button of the vote owner-only dialog: it only closes the dialog and starts nothing.
 */
package com.selberen.esl.fragment.notification;

import android.content.DialogInterface;

class VoteDismissListener implements DialogInterface.OnClickListener {
  final AuthResultListener outer;
  VoteDismissListener(AuthResultListener outer) {
    this.outer = outer;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
