package com.selberen.esl.activity.home.report;

import android.content.DialogInterface;

/**
 * Finishes the activity, which also closes the dialog.
 */
class DialogFinishListener2 implements DialogInterface.OnClickListener {
  final ReportAddActivity activity;

  DialogFinishListener2(ReportAddActivity reportAddActivity) {
    activity = reportAddActivity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.finish();
  }
}
