/*
 * Dialog button handler that finishes the whole ReportAddActivity when pressed, so choosing this
 * button closes the screen rather than just the dialog.
 */
package com.selberen.esl.activity.home.report;

import android.content.DialogInterface;

class BackArrowDialogFinishListener implements DialogInterface.OnClickListener {
  final ReportAddActivity activity;

  BackArrowDialogFinishListener(ReportAddActivity reportAddActivity) {
    activity = reportAddActivity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.finish();
  }
}
