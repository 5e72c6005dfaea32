/*
 * On a dialog button click, opens HouseAddActivity from the fragment held by the owning
 * AuthResponseListener. It uses request code 111, so the result comes back to that fragment.
 */
package com.selberen.esl.fragment.main;

import android.content.DialogInterface;
import android.content.Intent;

import com.selberen.esl.activity.my.house.HouseAddActivity;

class MainServiceUnauthenticatedHouseAddListener implements DialogInterface.OnClickListener
{
    final AuthResponseListener owner;

    MainServiceUnauthenticatedHouseAddListener(AuthResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.fragment.startActivityForResult(new Intent(owner.fragment.context, HouseAddActivity.class), 111);
    }

}
