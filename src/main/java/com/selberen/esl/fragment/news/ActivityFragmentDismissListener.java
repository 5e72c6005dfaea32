/*
 * Hides ActivityFragment's loading indicator whenever the type dialog is dismissed, by whatever
 * means.
 */
package com.selberen.esl.fragment.news;

import android.content.DialogInterface;

/*package*/ class ActivityFragmentDismissListener implements DialogInterface.OnDismissListener {
  final ActivityFragment fragment;

  /*package*/ ActivityFragmentDismissListener(ActivityFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDismiss(DialogInterface dialogInterface) {
    fragment.hideLoading();
  }
}
