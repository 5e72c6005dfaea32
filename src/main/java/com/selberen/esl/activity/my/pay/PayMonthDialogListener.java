/*
 * Dialog callback for choosing a billing period. A new choice updates the period label and
 * recomputes the total from the price and size that PayAddInfoResponseListener stored.
 */
package com.selberen.esl.activity.my.pay;

import android.content.DialogInterface;

import com.selberen.esl.util.PriceCalculator;

class PayMonthDialogListener implements DialogInterface.OnClickListener {
  final PayAddWuYeActivity activity;

  PayMonthDialogListener(PayAddWuYeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Choosing the current period only closes the dialog. which indexes jItems, so the item array
    // must match the dialog's list.
    if (this.activity.currentJWhich != which) {
      this.activity.currentJWhich = which;
      this.activity.tvPayMonth.setText(this.activity.jItems[this.activity.currentJWhich]);
      // Indexes 0 to 3 use month factors 1, 3, 6 and 12, as in PayAddInfoResponseListener, so both
      // paths show the same total; other indexes leave it unchanged.
      switch (this.activity.currentJWhich) {
        case 0:
          this.activity.tvTotal.setText(PriceCalculator.scale(PriceCalculator.calculate(PriceCalculator.calculate(this.activity.price, this.activity.size), 1.0D), 2) + "元");
          break;
        case 1:
          this.activity.tvTotal.setText(PriceCalculator.scale(PriceCalculator.calculate(PriceCalculator.calculate(this.activity.price, this.activity.size), 3.0D), 2) + "元");
          break;
        case 2:
          this.activity.tvTotal.setText(PriceCalculator.scale(PriceCalculator.calculate(PriceCalculator.calculate(this.activity.price, this.activity.size), 6.0D), 2) + "元");
          break;
        case 3:
          this.activity.tvTotal.setText(PriceCalculator.scale(PriceCalculator.calculate(PriceCalculator.calculate(this.activity.price, this.activity.size), 12.0D), 2) + "元");
          break;
      }
    }
    // The dialog is dismissed on every click, whether or not the choice changed.
    dialog.dismiss();
  }
}
