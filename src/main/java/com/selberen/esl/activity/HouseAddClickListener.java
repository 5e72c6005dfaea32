/*
 * Positive-button handler for the owner-verification dialog. It reaches the main activity through
 * the owning response listener and starts HouseAddActivity for a result with request code 111.
 */
package com.selberen.esl.activity;

import android.content.DialogInterface;
import android.content.Intent;

import com.selberen.esl.activity.my.house.HouseAddActivity;

class HouseAddClickListener implements DialogInterface.OnClickListener {
    final AuthenticationResponseListener owner;

    HouseAddClickListener(AuthenticationResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MainActivityNew activity = owner.activity;
        Intent intent = new Intent(activity.context, HouseAddActivity.class);
        activity.startActivityForResult(intent, 111);
    }
}
