/*
 * Dialog callback for choosing a house on the backup fee screen. A new choice updates the address,
 * unit price, area and full price from the activity's parallel arrays, then the total for the
 * selected period.
 */
package com.selberen.esl.activity.my.pay;

import android.content.DialogInterface;

class PayHouseDialogListener implements DialogInterface.OnClickListener {
  final PayAddWuYeActivityBackUp activity;

  PayHouseDialogListener(PayAddWuYeActivityBackUp activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Picking the row already selected skips all updates and only closes the dialog. which indexes
    // jItemsHouse, mPriceHouse and mSizeHouse, so the three arrays must match the dialog's items.
    if (this.activity.currentJWhichHouse != which) {
      this.activity.currentJWhichHouse = which;
      this.activity.tvAddress.setText(this.activity.mParkName + this.activity.jItemsHouse[this.activity.currentJWhichHouse]);
      // Full price is unit price times area: 2.5 and 100 gives 250, formatted with mDecimalFormat.
      this.activity.tvTotalPrice.setText(this.activity.mDecimalFormat.format(this.activity.mPriceHouse[this.activity.currentJWhichHouse] * this.activity.mSizeHouse[this.activity.currentJWhichHouse]) + "元");
      this.activity.tvPrice.setText(this.activity.mPriceHouse[this.activity.currentJWhichHouse] + "元/平米");
      this.activity.tvSize.setText(this.activity.mSizeHouse[this.activity.currentJWhichHouse] + "㎡");
      // The total multiplies the full price by 1, 3, 6 or 12 months for period indexes 0 to 3. At
      // 250, index 2 gives 1500. Other indexes leave the total unchanged.
      switch (this.activity.currentJWhich) {
        case 0:
          this.activity.tvTotal.setText(this.activity.mDecimalFormat.format(this.activity.mPriceHouse[this.activity.currentJWhichHouse] * this.activity.mSizeHouse[this.activity.currentJWhichHouse] * 1.0D) + "元");
          break;
        case 1:
          this.activity.tvTotal.setText(this.activity.mDecimalFormat.format(this.activity.mPriceHouse[this.activity.currentJWhichHouse] * this.activity.mSizeHouse[this.activity.currentJWhichHouse] * 3.0D) + "元");
          break;
        case 2:
          this.activity.tvTotal.setText(this.activity.mDecimalFormat.format(this.activity.mPriceHouse[this.activity.currentJWhichHouse] * this.activity.mSizeHouse[this.activity.currentJWhichHouse] * 6.0D) + "元");
          break;
        case 3:
          this.activity.tvTotal.setText(this.activity.mDecimalFormat.format(this.activity.mPriceHouse[this.activity.currentJWhichHouse] * this.activity.mSizeHouse[this.activity.currentJWhichHouse] * 12.0D) + "元");
          break;
      }
    }
    dialog.dismiss();
  }
}
