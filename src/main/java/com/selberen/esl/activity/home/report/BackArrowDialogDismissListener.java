/*
 * Dialog button handler that only dismisses the dialog it belongs to and leaves ReportAddActivity
 * open; the held activity reference is not read when the button is pressed.
 */
package com.selberen.esl.activity.home.report;

import android.content.DialogInterface;

class BackArrowDialogDismissListener implements DialogInterface.OnClickListener {
  final ReportAddActivity activity;

  BackArrowDialogDismissListener(ReportAddActivity reportAddActivity) {
    activity = reportAddActivity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
