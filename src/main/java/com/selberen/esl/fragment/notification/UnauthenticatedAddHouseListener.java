/*
 * Positive button of the dialog shown when the auth check returns no results: it opens
 * HouseAddActivity using the fragment's context.
 */
package com.selberen.esl.fragment.notification;

import android.content.DialogInterface;
import android.content.Intent;

import com.selberen.esl.activity.my.house.HouseAddActivity;

class UnauthenticatedAddHouseListener implements DialogInterface.OnClickListener {
  final AuthResultListener outer;
  UnauthenticatedAddHouseListener(AuthResultListener outer) {
    this.outer = outer;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    outer.fragment.startActivity(new Intent(outer.fragment.context, HouseAddActivity.class));
  }
}
