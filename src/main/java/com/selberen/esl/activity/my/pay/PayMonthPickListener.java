/*
 * Handles a choice in the months dialog. When the picked index differs from currentJWhich, it
 * stores the index, shows the matching jItems label and recomputes the total for the house at
 * currentJWhichHouse from the price and size arrays that HouseInfoResponseListener fills. The
 * dialog is dismissed in every case.
 */
package com.selberen.esl.activity.my.pay;

import android.content.DialogInterface;

class PayMonthPickListener implements DialogInterface.OnClickListener {
    final PayAddWuYeActivityBackUp activity;

    PayMonthPickListener(PayAddWuYeActivityBackUp payAddWuYeActivityBackUp) {
        this.activity = payAddWuYeActivityBackUp;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Picking the already selected index skips all updates and only closes the dialog.
        if (this.activity.currentJWhich != which) {
            this.activity.currentJWhich = which;
            this.activity.tvPayMonth.setText(this.activity.jItems[this.activity.currentJWhich]);
            // Total = monthly fee (price * size) times the number of months picked
            switch (this.activity.currentJWhich) {
                // Index maps to months: 0 to 1, 1 to 3, 2 to 6, 3 to 12; for example index 3 with
                // price 2.0 and size 50 gives 12 × 100 = 1200.
                case 0:
                    this.activity.tvTotal.setText(this.activity.mDecimalFormat.format(1.0d * (this.activity.mPriceHouse[this.activity.currentJWhichHouse] * this.activity.mSizeHouse[this.activity.currentJWhichHouse])) + "元");
                    break;
                case 1:
                    this.activity.tvTotal.setText(this.activity.mDecimalFormat.format(3.0d * (this.activity.mPriceHouse[this.activity.currentJWhichHouse] * this.activity.mSizeHouse[this.activity.currentJWhichHouse])) + "元");
                    break;
                case 2:
                    this.activity.tvTotal.setText(this.activity.mDecimalFormat.format(6.0d * (this.activity.mPriceHouse[this.activity.currentJWhichHouse] * this.activity.mSizeHouse[this.activity.currentJWhichHouse])) + "元");
                    break;
                case 3:
                    this.activity.tvTotal.setText(this.activity.mDecimalFormat.format(12.0d * (this.activity.mPriceHouse[this.activity.currentJWhichHouse] * this.activity.mSizeHouse[this.activity.currentJWhichHouse])) + "元");
                    break;
            }
        }
        dialog.dismiss();
    }
}
