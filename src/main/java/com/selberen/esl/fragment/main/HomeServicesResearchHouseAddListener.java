/*
 * Dialog button handler that starts HouseAddActivity from the fragment held by its
 * AuthCheckListener owner, using request code 111 so the result returns to that fragment's
 * onActivityResult.
 */
package com.selberen.esl.fragment.main;

import android.content.DialogInterface;
import android.content.Intent;

import com.selberen.esl.activity.my.house.HouseAddActivity;

class HomeServicesResearchHouseAddListener implements DialogInterface.OnClickListener {

    final AuthCheckListener owner;

    HomeServicesResearchHouseAddListener(AuthCheckListener owner) {
        this.owner=owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.fragment.startActivityForResult(new Intent(owner.fragment.context, HouseAddActivity.class), 111);
    }
}
