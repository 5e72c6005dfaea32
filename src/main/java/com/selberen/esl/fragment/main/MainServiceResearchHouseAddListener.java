package com.selberen.esl.fragment.main;

import android.content.DialogInterface;
import android.content.Intent;

import com.selberen.esl.activity.my.house.HouseAddActivity;

/**
 * Positive button of the add-house prompt: opens HouseAddActivity from the owner's MainServiceFragment,
 * and the result returns under request code 111.
 */
class MainServiceResearchHouseAddListener implements DialogInterface.OnClickListener {
    final AuthResponseListener owner;
    MainServiceResearchHouseAddListener(AuthResponseListener owner)
    {
        this.owner=owner;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        MainServiceFragment fragment = owner.fragment;
        fragment.startActivityForResult(new Intent(fragment.context, HouseAddActivity.class), 111);
    }
}
