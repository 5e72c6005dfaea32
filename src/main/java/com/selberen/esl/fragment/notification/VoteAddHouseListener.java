/*
 * Positive button of the vote owner-only dialog: it opens HouseAddActivity using the context of
 * the fragment that ran the auth check.
 */
package com.selberen.esl.fragment.notification;

import android.content.DialogInterface;
import android.content.Intent;

import com.selberen.esl.activity.my.house.HouseAddActivity;

class VoteAddHouseListener implements DialogInterface.OnClickListener {
  final AuthResultListener outer;
  VoteAddHouseListener(AuthResultListener outer) {
    this.outer = outer;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    outer.fragment.startActivity(new Intent(outer.fragment.context, HouseAddActivity.class));
  }
}
