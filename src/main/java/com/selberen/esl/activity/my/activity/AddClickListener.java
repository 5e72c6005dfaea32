/*
 * Opens the screen for publishing a new activity when ActivityNewActivity's publish button is
 * tapped, using the activity's context field as the intent's source.
 */
package com.selberen.esl.activity.my.activity;

import android.content.Intent;
import android.view.View;

import com.selberen.esl.fragment.activity.AddActivityActivity;

class AddClickListener implements View.OnClickListener {
  final ActivityNewActivity activity;

  AddClickListener(ActivityNewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.startActivity(new Intent(activity.context, AddActivityActivity.class));
  }
}
