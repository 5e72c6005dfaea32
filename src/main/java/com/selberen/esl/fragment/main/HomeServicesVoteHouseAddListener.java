/*
 * Vote prompt button handler that opens HouseAddActivity to fill in a house. It starts it from the
 * host's HomeServicesFragment so the fragment receives the result.
 */
package com.selberen.esl.fragment.main;

import android.content.DialogInterface;
import android.content.Intent;

import com.selberen.esl.activity.my.house.HouseAddActivity;

class HomeServicesVoteHouseAddListener implements DialogInterface.OnClickListener {

    final AuthCheckListener host;

    HomeServicesVoteHouseAddListener(AuthCheckListener host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The fragment and its context come from the host, and request code 111 tags this launch
        // for the result callback.
        HomeServicesFragment fragment = host.fragment;
        //进入房屋填写
        fragment.startActivityForResult(new Intent(fragment.context, HouseAddActivity.class), 111);
    }
}
