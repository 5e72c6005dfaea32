/*
 * Negative button of the research owner-only dialog: it only closes the dialog and leaves the
 * fragment as is.
 */
package com.selberen.esl.fragment.notification;

import android.content.DialogInterface;

class ResearchDismissListener implements DialogInterface.OnClickListener {
  final AuthResultListener outer;
  ResearchDismissListener(AuthResultListener outer) {
    this.outer = outer;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
