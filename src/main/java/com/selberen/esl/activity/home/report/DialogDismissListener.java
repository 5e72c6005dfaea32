/*
 * Dialog button handler that only dismisses its dialog, keeping ReportAddActivity open; the stored
 * activity is not used when the button is pressed.
 */
package com.selberen.esl.activity.home.report;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
  final ReportAddActivity activity;

  DialogDismissListener(ReportAddActivity reportAddActivity) {
    activity = reportAddActivity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
