/*
 * Confirm-button handler for the vote access dialog. It starts the house-add screen with request
 * code 111 through the fragment held by the response listener, so that fragment receives the
 * result.
 */
package com.selberen.esl.fragment.main;

import android.content.DialogInterface;
import android.content.Intent;

import com.selberen.esl.activity.my.house.HouseAddActivity;

class WorkspaceVoteHouseAddListener implements DialogInterface.OnClickListener {
  final WorkspaceAuthenticationResponseListener listener;

  WorkspaceVoteHouseAddListener(WorkspaceAuthenticationResponseListener listener) {
    this.listener = listener;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    Intent intent = new Intent(this.listener.fragment.context, HouseAddActivity.class);
    this.listener.fragment.startActivityForResult(intent, 111);
  }
}
