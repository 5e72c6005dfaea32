/*
 * Handles the positive button of the owner-only prompt built in MainAuthenticationResponseListener
 * by opening HouseAddActivity from the parent listener's main activity.
 */
package com.selberen.esl.activity;

import android.content.DialogInterface;
import android.content.Intent;

import com.selberen.esl.activity.my.house.HouseAddActivity;

class AddHouseDialogListener implements DialogInterface.OnClickListener {
    final MainAuthenticationResponseListener parent;

    AddHouseDialogListener(MainAuthenticationResponseListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MainActivity activity = parent.activity;
        // The parent's activity is both launcher and context, and the screen is started for a
        // result under request code 111.
        activity.startActivityForResult(new Intent(activity.context, HouseAddActivity.class), 111);
    }
}
