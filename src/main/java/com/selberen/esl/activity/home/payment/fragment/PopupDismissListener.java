/*
 * Dismiss callback for the popup; its onDismiss takes no action.
 */
package com.selberen.esl.activity.home.payment.fragment;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
  final APaymentFragment fragment;

  PopupDismissListener(APaymentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDismiss() {
  }
}
