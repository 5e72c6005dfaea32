/*
 * Dialog button handler that builds an Intent for HouseAddActivity from the host fragment's
 * context and starts it from that fragment for a result, with request code 111.
 */
package com.selberen.esl.fragment.main;

import android.content.DialogInterface;
import android.content.Intent;

import com.selberen.esl.activity.my.house.HouseAddActivity;

class MainServiceVoteHouseAddListener implements DialogInterface.OnClickListener {
    final AuthResponseListener host;

    MainServiceVoteHouseAddListener(AuthResponseListener host)
    {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        host.fragment.startActivityForResult(new Intent(host.fragment.context, HouseAddActivity.class), 111);
    }
}
