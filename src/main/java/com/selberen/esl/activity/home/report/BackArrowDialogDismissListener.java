package com.selberen.esl.activity.home.report;

import android.content.DialogInterface;

/**
 * Closes only the dialog; the activity stays open.
 */
class DialogDismissListener2 implements DialogInterface.OnClickListener {
  final ReportAddActivity activity;

  DialogDismissListener2(ReportAddActivity reportAddActivity) {
    activity = reportAddActivity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
